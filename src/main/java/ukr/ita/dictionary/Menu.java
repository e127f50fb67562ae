package ukr.ita.dictionary;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The program's start: loads the rows of {@link OtherRecords} and {@link OtherRecords19}, then
 * reads Italian words from standard input and prints their Ukrainian meanings with their
 * transliterations.
 */
public class Menu {

	/**
	 * Each Italian key with its meanings, in call order. A meaning holds the Ukrainian word and its
	 * transliteration.
	 */
	private static final Map<String, List<List<String>>> records = new HashMap<>();

	/**
	 * Keeps one row under its Italian key, after the meanings the key already has. A row that
	 * came before with the same three values is not kept again.
	 */
	static void loadrecords(String italian, String ukrainian, String transliteration) {
		List<List<String>> meanings = records.computeIfAbsent(italian, key -> new ArrayList<>());
		List<String> meaning = List.of(ukrainian, transliteration);
		// The records map is static, so calling main twice in one JVM loads every row again. This
		// check keeps each meaning once, and List equality compares the two strings.
		if (!meanings.contains(meaning)) {
			meanings.add(meaning);
		}
	}

	/**
	 * Loads the dictionary and answers one line of standard input at a time, until it ends. The
	 * line is trimmed and lower-cased, then matched against the whole key. Input and output are
	 * UTF-8 whatever the locale.
	 */
	public static void main(String[] args) throws IOException {
		// The dictionary must be filled before the first lookup.
		OtherRecords.check();
		OtherRecords19.check();
		// Autoflush prints each answer as soon as its line is read.
		PrintStream out = new PrintStream(System.out, true, StandardCharsets.UTF_8);
		BufferedReader in = new BufferedReader(
				new InputStreamReader(System.in, StandardCharsets.UTF_8));
		out.println("Type an Italian word; end of input quits.");
		for (String line = in.readLine(); line != null; line = in.readLine()) {
			// Locale.ROOT makes lower-casing the same under any default locale, so keys match on
			// every machine.
			String word = line.trim().toLowerCase(Locale.ROOT);
			List<List<String>> meanings = records.get(word);
			if (word.isEmpty()) {
				out.println("Please type a word.");
			} else if (meanings == null) {
				out.println("\"" + word + "\" not found.");
			} else {
				for (List<String> meaning : meanings) {
					out.println(meaning.get(0) + " (" + meaning.get(1) + ")");
				}
			}
		}
	}
}
