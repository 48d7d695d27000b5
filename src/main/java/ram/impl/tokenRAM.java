package ram.impl;

import java_cup.runtime.Symbol;

/** A token of the RAM lexer, as CUP's Symbol with its highlight type. */
public class tokenRAM extends Symbol {
	private final int type;
	private final String text;
	/** Number of characters read before the token. */
	private final int offset;
	/** True where the token starts in YYINITIAL and may serve as a restart point. */
	private final boolean initialLexicalState;

	public tokenRAM(int id, int type, String text, int line, int column,
			int offset, Object value, boolean initialLexicalState) {
		super(id, line, column, value);
		this.type = type;
		this.text = text;
		this.offset = offset;
		this.initialLexicalState = initialLexicalState;
	}

	public int getType() {
		return type;
	}

	public String getText() {
		return text;
	}

	public int getOffset() {
		return offset;
	}

	public boolean isInitialLexicalState() {
		return initialLexicalState;
	}
}
