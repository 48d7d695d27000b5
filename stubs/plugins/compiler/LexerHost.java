/*
 * Stand-in for the emulator host, which is not rebuilt here: it loads the
 * lexer through ILexer and prints its tokens, as the editor does.
 * Usage: LexerHost FILE [OFFSET]
 */
package plugins.compiler;

import java.io.ByteArrayInputStream;
import java.io.StringReader;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Paths;

import ram.impl.RAMLexer;
import ram.impl.tokenRAM;

public class LexerHost {
	public static void main(String[] args) throws Exception {
		byte[] bytes = Files.readAllBytes(Paths.get(args[0]));
		String text = new String(bytes, Charset.defaultCharset());
		ILexer lexer = new RAMLexer(new ByteArrayInputStream(bytes));
		tokenRAM restart = printAll(lexer,
				args.length > 1 ? Integer.parseInt(args[1]) : -1);
		if (restart == null)
			return;
		System.out.println("-- restart at offset " + restart.getOffset());
		lexer.reset(new StringReader(text.substring(restart.getOffset())),
				restart.left, restart.getOffset(), restart.right);
		printAll(lexer, -1);
	}

	/** Prints the tokens up to id 0; returns the last restart point at or before offset. */
	private static tokenRAM printAll(ILexer lexer, int offset) {
		tokenRAM restart = null;
		tokenRAM token;
		do {
			token = (tokenRAM) lexer.getSymbol();
			print(token);
			if (token.isInitialLexicalState() && token.getOffset() <= offset)
				restart = token;
		} while (token.sym != 0);
		return restart;
	}

	private static void print(tokenRAM token) {
		System.out.println(token.left + ":" + token.right + " @"
				+ token.getOffset() + " id=" + token.sym + " type="
				+ token.getType() + " '" + token.getText() + "'");
	}
}
