/*
 * Checks RAMLexer by rendering its tokens as strings and comparing them with expected listings.
 * Both lex helpers pull tokens through ILexer until id 0, which is kept as the last entry. Tests
 * cover the sample program, errors, restarts through both reset methods, the generated yy* calls,
 * case-blind instruction words, state changes and line breaks. Each test builds its own lexer, so
 * no state is shared between them.
 */
package ram.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import plugins.compiler.ILexer;

public class RAMLexerTest {
	private static final String SAMPLE = "; doubles each number on the input tape until a zero\n"
			+ "<input> 3 5 0\n"
			+ "start:  READ 1\n"
			+ "        LOAD 1\n"
			+ "        JZ end\n"
			+ "        MUL =2\n"
			+ "        WRITE 0\n"
			+ "        JMP start\n"
			+ "end:    HALT\n";

	/**
	 * Lexes up to id 0. Each token is its id, "-" where it is no restart point,
	 * then, with positions, its type, 'text' and line:column@offset.
	 */
	private static String lex(ILexer lexer, boolean positions) {
		List<String> tokens = new ArrayList<>();
		tokenRAM token;
		do {
			token = (tokenRAM) lexer.getSymbol();
			// A trailing "-" marks a token not lexed in YYINITIAL, which therefore is no restart
			// point.
			String id = token.sym + (token.isInitialLexicalState() ? "" : "-");
			tokens.add(positions ? id + " " + token.getType() + " '"
					+ token.getText() + "' " + token.left + ":" + token.right
					+ "@" + token.getOffset() : id);
		} while (token.sym != 0);
		return String.join(", ", tokens);
	}

	private static String lex(String text, boolean positions) {
		return lex(new RAMLexer(new StringReader(text)), positions);
	}

	@Test
	public void tokenizesTheSampleProgram() {
		// Uses the byte-stream constructor, while the other tests pass a Reader.
		ILexer lexer = new RAMLexer(new ByteArrayInputStream(SAMPLE.getBytes()));
		assertEquals("21 1536 '; doubles each number on the input tape until a zero' 0:0@0, "
				+ "14 1024 '\n' 0:52@52, 22 512 '<input>' 1:0@53, 20- 512 '3' 1:8@61, "
				+ "20- 512 '5' 1:10@63, 20- 512 '0' 1:12@65, 14- 1024 '\n' 1:13@66, "
				+ "19 2304 'start:' 2:0@67, 5 256 'READ' 2:8@75, 17 1792 '1' 2:13@80, "
				+ "14 1024 '\n' 2:14@81, 3 256 'LOAD' 3:8@90, 17 1792 '1' 3:13@95, "
				+ "14 1024 '\n' 3:14@96, 12 256 'JZ' 4:8@105, 18- 2048 'end' 4:11@108, "
				+ "14 1024 '\n' 4:14@111, 9 256 'MUL' 5:8@120, 15 1280 '=' 5:12@124, "
				+ "20- 1792 '2' 5:13@125, 14 1024 '\n' 5:14@126, 6 256 'WRITE' 6:8@135, "
				+ "17 1792 '0' 6:14@141, 14 1024 '\n' 6:15@142, 11 256 'JMP' 7:8@151, "
				+ "18- 2048 'start' 7:12@155, 14 1024 '\n' 7:17@160, "
				+ "19 2304 'end:' 8:0@161, 2 256 'HALT' 8:8@169, 14 1024 '\n' 8:12@173, "
				+ "0- 0 '' 9:0@174", lex(lexer, true));
		// Once id 0 has been returned, further calls keep returning id 0.
		assertEquals(0, lexer.getSymbol().sym);
	}

	@Test
	public void reportsAnUnknownCharacterAndGoesOn() {
		assertEquals("5 256 'READ' 0:0@0, 1- 1 '#' 0:5@5, 17 1792 '1' 0:6@6, 0- 0 '' 0:7@7",
				lex("READ #1", true));
	}

	@Test
	public void restartsAtARestartPoint() {
		ILexer lexer = new RAMLexer(new StringReader(SAMPLE));
		String full = lex(lexer, true);
		int offset = SAMPLE.indexOf("MUL");
		lexer.reset(new StringReader(SAMPLE.substring(offset)), 5, offset, 8);
		assertEquals(full.substring(full.indexOf("9 256 'MUL'")), lex(lexer, true));

		lexer = new RAMLexer(new StringReader("HALT\nHALT =5"));
		for (int i = 0; i < 4; i++)
			lexer.getSymbol();
		((RAMLexer) lexer).reset();
		assertEquals("17 1792 '5' 0:1@1, 0- 0 '' 0:2@2", lex(lexer, true));
	}

	@Test
	public void isDrivenByHand() {
		RAMLexer lexer = new RAMLexer(new StringReader("LOAD 12"));
		assertEquals(3, lexer.next_token().sym);
		assertEquals("LOAD", lexer.yytext());
		assertEquals(4, lexer.yylength());
		assertEquals('O', lexer.yycharat(1));
		// In STRING the digits "12" form a single token rather than a number.
		lexer.yybegin(RAMLexer.STRING);
		assertEquals(RAMLexer.STRING, lexer.yystate());
		assertEquals("12", lexer.next_token().getText());
		// Pushing back one character rescans the '2' as its own 17 token at offset 6.
		lexer.yypushback(1);
		assertEquals("17 1792 '2' 0:6@6, 0- 0 '' 0:7@7", lex(lexer, true));
		try {
			// Nothing remains to push back after id 0, so this throws.
			lexer.yypushback(1);
			fail();
		} catch (Error e) {
			assertEquals("Error: pushback value was too large", e.getMessage());
		}

		lexer.yyreset(new StringReader("HALT"));
		assertEquals("2 256 'HALT' 0:0@0, 0- 0 '' 0:4@4", lex(lexer, true));
		lexer.yyreset(new StringReader("HALT"));
		// A closed lexer only yields id 0.
		lexer.yyclose();
		assertEquals(0, lexer.next_token().sym);
		assertEquals(0, lexer.next_token().sym);
	}

	@Test
	public void matchesInstructionWordsInAnyCase() {
		assertEquals("2, 3, 4, 5, 6, 7, 8, 9, 10, 0-",
				lex("halt Load sTORE READ write Add SUB mul Div", false));
		assertEquals("11, 18-, 12, 18-, 13, 18-, 0-", lex("jmp a JZ b JgTz c", false));
	}

	@Test
	public void leavesEachStateOnACommentOrALineBreak() {
		// A comment after '=' is lexed as 21-, and the break after it is a restart point again; a
		// bare break after '=' is itself 14-.
		assertEquals("15, 21-, 14, 15, 14-, 17, 11, 21-, 14, 12, 14-, "
				+ "22, 20-, 21-, 14, 22, 14-, 17, 0-",
				lex("= ;a\n= \n5 JMP ;b\nJZ\n<input> 1 ;c\n<input>\n7", false));
	}

	@Test
	public void countsCarriageReturnLineFeedAsOneLineBreak() {
		// "\r\n" is one two-character token, so the offset jumps from 4 to 6; a lone '\r' also
		// ends a line.
		assertEquals("2 256 'HALT' 0:0@0, 14 1024 '\r\n' 0:4@4, 2 256 'HALT' 1:0@6, "
				+ "14 1024 '\r' 1:4@10, 2 256 'HALT' 2:0@11, 14 1024 '\n' 2:4@15, "
				+ "14 1024 '\n' 3:0@16, 0- 0 '' 4:0@17",
				lex("HALT\r\nHALT\rHALT\n\n", true));
	}
}
