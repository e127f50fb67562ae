/*
 * Drives Menu.main end to end by swapping System.in and System.out for byte streams, feeding typed
 * lines as UTF-8 and splitting what it prints back into lines. Each test compares the whole
 * printout, prompt first.
 */
package ukr.ita.dictionary;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * Runs {@link Menu#main} as the program runs, on typed lines, and reads what it prints.
 */
class MenuTest {

	private static final String PROMPT = "Type an Italian word; end of input quits.";

	private static List<String> run(String input) throws Exception {
		InputStream in = System.in;
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		try {
			System.setIn(new ByteArrayInputStream(input.getBytes(StandardCharsets.UTF_8)));
			System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
			Menu.main(new String[0]);
		} finally {
			// Restoring in finally keeps a failing run from leaving later tests with the spent
			// test streams.
			System.setIn(in);
			System.setOut(out);
		}
		return printed.toString(StandardCharsets.UTF_8).lines().toList();
	}

	@Test
	void looksUpWordsFromBothBlocks() throws Exception {
		assertEquals(List.of(PROMPT,
				"зміст (zmíst)", "змова (zmova)", "інтрига (íntriga)", "інтригувати (íntriguvati)",
				"креслення (kreslennâ)",
				"досить (dositj)",
				"алюміній (alûmíníj)",
				"живець (živecj)",
				"потяг (potâg)",
				"\"zzzz\" not found.",
				"Please type a word."),
				run("trescare\nabbastanza\nal\nżywiec\ntreno\nzzzz\n\n"));
	}

	@Test
	void matchesTheWholeKeyInLowerCase() throws Exception {
		// " TRENO " trims to treno and "Città" lower-cases to città, while citta misses because
		// keys match whole, accent included.
		assertEquals(List.of(PROMPT, "потяг (potâg)", "місто (místo)", "\"citta\" not found."),
				run(" TRENO \nCittà\ncitta\n"));
	}

	@Test
	void runningTwiceKeepsEachMeaningOnce() throws Exception {
		// The dictionary map is static and outlives a run, so a second load must still leave one
		// meaning for adesso.
		run("");
		assertEquals(List.of(PROMPT, "тепер (teper)"), run("adesso\n"));
	}
}
