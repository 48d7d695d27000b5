package ram.impl;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;

import java_cup.runtime.Scanner;

import plugins.compiler.ILexer;

public class RAMLexer implements Scanner, ILexer {
	public static final int YYEOF = -1;
	public static final int INPUT = 6;
	public static final int STRING = 2;
	public static final int YYINITIAL = 0;
	public static final int IDENTIFIER = 4;

	/** DFA start state for each lexical state. */
	private static final int[] startStates = { 0, 0, 1, 1, 2, 2, 3, 3 };

	private static final char[] charClassMap = zzUnpackCMap("");

	private static char[] zzUnpackCMap(String packed) {
		char[] map = new char[65536];
		int i = 0; /* index in packed string */
		int j = 0; /* index in unpacked array */
		while (i < 144) {
			int count = packed.charAt(i++);
			char value = packed.charAt(i++);
			do
				map[j++] = value;
			while (--count > 0);
		}
		return map;
	}

	private static final int[] actionMap = zzUnpackAction();

	private static int[] zzUnpackAction() {
		int[] result = new int[68];
		zzUnpackAction("", 0, result);
		return result;
	}

	private static int zzUnpackAction(String packed, int offset, int[] result) {
		int i = 0; /* index in packed string */
		int j = offset; /* index in unpacked array */
		int l = packed.length();
		while (i < l) {
			int count = packed.charAt(i++);
			int value = packed.charAt(i++);
			do
				result[j++] = value;
			while (--count > 0);
		}
		return j;
	}

	private static final int[] rowMap = zzUnpackRowMap();

	private static int[] zzUnpackRowMap() {
		int[] result = new int[68];
		zzUnpackRowMap("", 0, result);
		return result;
	}

	private static int zzUnpackRowMap(String packed, int offset, int[] result) {
		int i = 0; /* index in packed string */
		int j = offset; /* index in unpacked array */
		int l = packed.length();
		while (i < l) {
			int high = packed.charAt(i++) << 16;
			result[j++] = high | packed.charAt(i++);
		}
		return j;
	}

	private static final int[] transitionTable = zzUnpackTrans();

	private static int[] zzUnpackTrans() {
		int[] result = new int[1536];
		zzUnpackTrans("", 0, result);
		return result;
	}

	private static int zzUnpackTrans(String packed, int offset, int[] result) {
		int i = 0; /* index in packed string */
		int j = offset; /* index in unpacked array */
		int l = packed.length();
		while (i < l) {
			int count = packed.charAt(i++);
			int value = packed.charAt(i++);
			value--;
			do
				result[j++] = value;
			while (--count > 0);
		}
		return j;
	}

	private static final String[] errorMessages = {
			"Unkown internal scanner error", "Error: could not match input",
			"Error: pushback value was too large" };

	private static final int[] stateFlags = zzUnpackStateFlag();

	private static int[] zzUnpackStateFlag() {
		int[] result = new int[68];
		zzUnpackStateFlag("", 0, result);
		return result;
	}

	private static int zzUnpackStateFlag(String packed, int offset,
			int[] result) {
		int i = 0; /* index in packed string */
		int j = offset; /* index in unpacked array */
		int l = packed.length();
		while (i < l) {
			int count = packed.charAt(i++);
			char value = packed.charAt(i++);
			do
				result[j++] = value;
			while (--count > 0);
		}
		return j;
	}

	private Reader input;
	private int dfaState;
	private int lexicalState = YYINITIAL;
	private char[] buffer = new char[16384];
	private int markedPos;
	private int currentPos;
	private int startPos;
	private int endPos;
	/** Current line, 0-based. */
	private int line;
	/** Number of characters read before the current token. */
	private int charCount;
	/** Current column in the line, 0-based. */
	private int column;
	private boolean atEof;
	private boolean eofDone;

	@Override
	public tokenRAM getSymbol() {
		return next_token();
	}

	public void reset(Reader reader, int line0, int chars, int column0) {
		this.yyreset(reader);
		this.line = line0;
		this.charCount = chars;
		this.column = column0;
		this.yybegin(YYINITIAL);
	}

	public void reset() {
		this.column = 0;
		this.charCount = 0;
		this.line = 0;
		this.yybegin(YYINITIAL);
	}

	private tokenRAM newToken(int id, int tokentype, Object value, boolean add) {
		return new tokenRAM(id, tokentype, yytext(), line, column, charCount,
				value, add);
	}

	public RAMLexer(Reader in) {
		this.input = in;
	}

	public RAMLexer(InputStream in) {
		this(new InputStreamReader(in));
	}

	private boolean refill() {
		try {
			if (startPos > 0) {
				System.arraycopy(buffer, startPos, buffer, 0, endPos - startPos);
				endPos -= startPos;
				currentPos -= startPos;
				markedPos -= startPos;
				startPos = 0;
			}

			if (currentPos >= buffer.length) {
				char newBuffer[] = new char[currentPos * 2];
				System.arraycopy(buffer, 0, newBuffer, 0, buffer.length);
				buffer = newBuffer;
			}

			int numRead = input.read(buffer, endPos, buffer.length - endPos);

			if (numRead > 0) {
				endPos += numRead;
				return false;
			}
			if (numRead == 0) {
				int c = input.read();
				if (c == -1) {
					return true;
				} else {
					buffer[endPos++] = (char) c;
					return false;
				}
			}
			return true;
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	public final void yyclose() {
		try {
			atEof = true;
			endPos = startPos;

			if (input != null)
				input.close();
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	public final void yyreset(Reader reader) {
		input = reader;
		atEof = false;
		eofDone = false;
		startPos = endPos = markedPos = currentPos = column = charCount = line = 0;
		lexicalState = YYINITIAL;
	}

	public final int yystate() {
		return lexicalState;
	}

	public final void yybegin(int newState) {
		lexicalState = newState;
	}

	public final String yytext() {
		return new String(buffer, startPos, markedPos - startPos);
	}

	public final char yycharat(int pos) {
		return buffer[startPos + pos];
	}

	public final int yylength() {
		return markedPos - startPos;
	}

	private static void throwScanError(int errorCode) {
		String message;
		try {
			message = errorMessages[errorCode];
		} catch (ArrayIndexOutOfBoundsException e) {
			message = errorMessages[0];
		}

		throw new Error(message);
	}

	public void yypushback(int number) {
		if (number > yylength())
			throwScanError(2);
		markedPos -= number;
	}

	@Override
	public tokenRAM next_token() {
		int zzEndRead = endPos;
		char[] zzBufferL = buffer;
		char[] zzCMapL = charClassMap;

		int[] zzTransL = transitionTable;
		int[] zzRowMapL = rowMap;
		int[] zzAttrL = stateFlags;

		while (true) {
			int zzMarkedPos = markedPos;
			charCount += zzMarkedPos - startPos;
			boolean zzR = false;
			for (int zzStartRead = startPos; zzStartRead < zzMarkedPos; zzStartRead++) {
				switch (zzBufferL[zzStartRead]) {
				case 13:
					line++;
					column = 0;
					zzR = true;
					break;
				case 10:
					if (zzR)
						zzR = false;
					else {
						line++;
						column = 0;
					}
					break;
				case 11:
				case 12:
				case 133:
				case 8232:
				case 8233:
					line++;
					column = 0;
					zzR = false;
					break;
				default:
					zzR = false;
					column++;
				}
			}

			// a \r at the end of the match followed by \n counts as one line break
			if (zzR) {
				boolean zzPeek;
				if (zzMarkedPos < zzEndRead) {
					zzPeek = zzBufferL[zzMarkedPos] == 10;
				} else if (atEof) {
					zzPeek = false;
				} else {
					boolean eof = refill();
					zzEndRead = endPos;
					zzMarkedPos = markedPos;
					zzBufferL = buffer;
					if (eof) {
						zzPeek = false;
					} else {
						zzPeek = zzBufferL[zzMarkedPos] == 10;
					}
				}
				if (zzPeek)
					line--;
			}
			int zzAction = -1;

			startPos = zzMarkedPos;
			currentPos = zzMarkedPos;
			int zzCurrentPosL = zzMarkedPos;

			dfaState = startStates[lexicalState];

			int zzInput;
			zzForAction: {
				while (true) {

					if (zzCurrentPosL >= zzEndRead) {
						if (atEof) {
							zzInput = YYEOF;
							break zzForAction;
						}
						currentPos = zzCurrentPosL;
						markedPos = zzMarkedPos;
						boolean eof = refill();
						zzCurrentPosL = currentPos;
						zzMarkedPos = markedPos;
						zzBufferL = buffer;
						zzEndRead = endPos;
						if (eof) {
							zzInput = YYEOF;
							break zzForAction;
						}
					}
					zzInput = zzBufferL[zzCurrentPosL++];
					int zzNext = zzTransL[zzRowMapL[dfaState] + zzCMapL[zzInput]];
					if (zzNext == -1)
						break zzForAction;
					dfaState = zzNext;

					int zzAttributes = zzAttrL[dfaState];
					if ((zzAttributes & 1) == 1) {
						zzAction = dfaState;
						zzMarkedPos = zzCurrentPosL;
						if ((zzAttributes & 8) == 8)
							break zzForAction;
					}

				}
			}

			// store back cached position
			markedPos = zzMarkedPos;

			switch (zzAction < 0 ? zzAction : actionMap[zzAction]) {
			case 1:
				return newToken(1, 1, null, false);
			case 2:
				yybegin(YYINITIAL);
				return newToken(21, 1536, null, true);
			case 3:
				return newToken(14, 1024, null, true);
			case 4:
			case 27:
			case 28:
			case 29:
			case 30:
			case 31:
			case 32:
			case 33:
			case 34:
			case 35:
			case 36:
			case 37:
			case 38:
			case 39:
			case 40:
			case 41:
			case 42:
			case 43:
			case 44:
			case 45:
			case 46:
			case 47:
			case 48:
			case 49:
			case 50:
			case 51:
			case 52:
				break;
			case 5:
				return newToken(17, 1792, yytext(), true);
			case 6:
				yybegin(STRING);
				return newToken(15, 1280, null, true);
			case 7:
				return newToken(16, 1280, null, true);
			case 8:
				yybegin(YYINITIAL);
				return newToken(20, 1792, yytext(), false);
			case 9:
				yybegin(YYINITIAL);
				return newToken(21, 1536, null, false);
			case 10:
				yybegin(YYINITIAL);
				return newToken(14, 1024, null, false);
			case 11:
				yybegin(YYINITIAL);
				return newToken(18, 2048, yytext(), false);
			case 12:
				return newToken(20, 512, yytext(), false);
			case 13:
				return newToken(19, 2304, yytext(), true);
			case 14:
				yybegin(IDENTIFIER);
				return newToken(12, 256, null, true);
			case 15:
				return newToken(7, 256, null, true);
			case 16:
				return newToken(10, 256, null, true);
			case 17:
				return newToken(8, 256, null, true);
			case 18:
				return newToken(9, 256, null, true);
			case 19:
				yybegin(IDENTIFIER);
				return newToken(11, 256, null, true);
			case 20:
				return newToken(2, 256, null, true);
			case 21:
				return newToken(3, 256, null, true);
			case 22:
				return newToken(5, 256, null, true);
			case 23:
				yybegin(IDENTIFIER);
				return newToken(13, 256, null, true);
			case 24:
				return newToken(6, 256, null, true);
			case 25:
				return newToken(4, 256, null, true);
			case 26:
				yybegin(INPUT);
				return newToken(22, 512, null, true);
			default:
				if (zzInput == YYEOF && startPos == currentPos) {
					atEof = true;
					if (!eofDone) {
						eofDone = true;
						yyclose();
					}
					return newToken(0, 0, null, false);
				} else {
					throwScanError(1);
				}
			}
		}
	}

	/** Rethrows the given exception unchanged without declaring it. */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
