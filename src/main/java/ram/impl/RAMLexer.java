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

	private static final char[] charClassMap = zzUnpackCMap(
			"\11\0\1\4\1\2\1\0\1\4\1\3\22\0\1\4\11\0\1\10\5\0\12\6\1\11\1"
			+ "\1\1\35\1\7\1\37\2\0\1\14\1\22\1\5\1\15\1\32\1\5\1\33\1\26\1"
			+ "\16\1\12\1\5\1\24\1\23\1\36\1\30\1\25\1\5\1\31\1\20\1\27\1"
			+ "\21\1\17\1\34\2\5\1\13\4\0\1\5\1\0\1\14\1\22\1\5\1\15\1\32\1"
			+ "\5\1\33\1\26\1\16\1\12\1\5\1\24\1\23\1\36\1\30\1\25\1\5\1\31"
			+ "\1\20\1\27\1\21\1\17\1\34\2\5\1\13\uff85\0");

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
		zzUnpackAction(
				"\4\0\1\1\1\2\2\3\1\4\1\1\1\5\1\6\1\7\12\1\1\10\1\11\2\12\1"
				+ "\13\1\14\1\0\1\15\1\16\14\0\1\23\1\0\1\17\1\20\1\21\1\0\1\22"
				+ "\5\0\1\27\1\0\1\25\1\24\1\26\2\0\1\31\1\30\2\0\1\32", 0, result);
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
		zzUnpackRowMap(
				"\0\0\0\40\0\100\0\140\0\200\0\240\0\200\0\300\0\340\0\u0100"
				+ "\0\u0120\0\200\0\200\0\u0140\0\u0160\0\u0180\0\u01a0\0\u01c0"
				+ "\0\u01e0\0\u0200\0\u0220\0\u0240\0\u0260\0\u0280\0\u02a0\0"
				+ "\200\0\u02c0\0\u02e0\0\u0300\0\u0100\0\200\0\u0100\0\u0320\0"
				+ "\u0340\0\u0360\0\u0380\0\u03a0\0\u03c0\0\u03e0\0\u0400\0"
				+ "\u0420\0\u0440\0\u0460\0\u0480\0\u0100\0\u04a0\0\u0100\0"
				+ "\u0100\0\u0100\0\u04c0\0\u0100\0\u04e0\0\u0500\0\u0520\0"
				+ "\u0540\0\u0560\0\u0100\0\u0580\0\u0100\0\u0100\0\u0100\0"
				+ "\u05a0\0\u05c0\0\u0100\0\u0100\0\u05e0\0\u0600\0\200", 0, result);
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
		int[] result = new int[1568];
		zzUnpackTrans(
				"\1\5\1\6\1\7\1\10\1\11\1\12\1\13\1\14\1\15\1\5\1\16\1\12\1"
				+ "\17\1\20\2\12\1\21\2\12\1\22\1\23\1\12\1\24\2\12\1\25\2\12\1"
				+ "\26\1\27\1\12\1\5\1\30\1\31\1\32\1\33\1\11\33\30\1\5\1\31\1"
				+ "\32\1\33\1\11\1\34\4\5\23\34\1\5\1\34\1\5\1\35\1\31\1\32\1"
				+ "\33\1\11\33\35\40\0\2\6\2\0\34\6\2\0\1\7\41\0\1\11\40\0\2\36"
				+ "\2\0\1\37\23\36\1\0\1\36\7\0\1\13\36\0\2\36\2\0\1\37\1\36\1"
				+ "\40\7\36\1\41\7\36\1\42\1\36\1\0\1\36\6\0\2\36\2\0\1\37\3\36"
				+ "\1\43\17\36\1\0\1\36\6\0\2\36\2\0\1\37\4\36\1\44\16\36\1\0\1"
				+ "\36\6\0\2\36\2\0\1\37\7\36\1\45\5\36\1\46\5\36\1\0\1\36\6\0"
				+ "\2\36\2\0\1\37\7\36\1\47\13\36\1\0\1\36\6\0\2\36\2\0\1\37\16"
				+ "\36\1\50\4\36\1\0\1\36\6\0\2\36\2\0\1\37\2\36\1\51\20\36\1\0"
				+ "\1\36\6\0\2\36\2\0\1\37\20\36\1\52\2\36\1\0\1\36\6\0\2\36\2"
				+ "\0\1\37\17\36\1\53\3\36\1\0\1\36\17\0\1\54\21\0\1\30\4\0\33"
				+ "\30\2\31\2\0\34\31\2\0\1\32\42\0\2\34\3\0\23\34\1\0\1\34\1\0"
				+ "\1\35\4\0\33\35\5\0\2\36\2\0\1\37\13\36\1\55\7\36\1\0\1\36\6"
				+ "\0\2\36\2\0\1\37\15\36\1\56\5\36\1\0\1\36\6\0\2\36\2\0\1\37"
				+ "\3\36\1\57\17\36\1\0\1\36\6\0\2\36\2\0\1\37\5\36\1\60\15\36"
				+ "\1\0\1\36\6\0\2\36\2\0\1\37\10\36\1\61\12\36\1\0\1\36\6\0\2"
				+ "\36\2\0\1\37\16\36\1\62\4\36\1\0\1\36\6\0\2\36\2\0\1\37\12"
				+ "\36\1\63\10\36\1\0\1\36\6\0\2\36\2\0\1\37\2\36\1\64\20\36\1"
				+ "\0\1\36\6\0\2\36\2\0\1\37\12\36\1\65\10\36\1\0\1\36\6\0\2\36"
				+ "\2\0\1\37\2\36\1\66\20\36\1\0\1\36\6\0\2\36\2\0\1\37\4\36\1"
				+ "\67\16\36\1\0\1\36\37\0\1\70\6\0\2\36\2\0\1\37\1\36\1\71\21"
				+ "\36\1\0\1\36\6\0\2\36\2\0\1\37\17\36\1\72\3\36\1\0\1\36\6\0"
				+ "\2\36\2\0\1\37\3\36\1\73\17\36\1\0\1\36\6\0\2\36\2\0\1\37\15"
				+ "\36\1\74\5\36\1\0\1\36\6\0\2\36\2\0\1\37\3\36\1\75\17\36\1\0"
				+ "\1\36\6\0\2\36\2\0\1\37\15\36\1\76\5\36\1\0\1\36\26\0\1\77"
				+ "\17\0\2\36\2\0\1\37\20\36\1\100\2\36\1\0\1\36\6\0\2\36\2\0\1"
				+ "\37\20\36\1\101\2\36\1\0\1\36\22\0\1\102\45\0\1\103\47\0\1"
				+ "\104", 0, result);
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
		zzUnpackStateFlag(
				"\4\0\1\11\1\1\1\11\4\1\2\11\14\1\1\11\3\1\1\0\1\11\1\1\14\0"
				+ "\1\1\1\0\3\1\1\0\1\1\5\0\1\1\1\0\3\1\2\0\2\1\2\0\1\11", 0, result);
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

	private tokenRAM newToken(int id, int tokentype, Object value,
			boolean initialLexicalState) {
		return new tokenRAM(id, tokentype, yytext(), line, column, charCount,
				value, initialLexicalState);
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
