/*
 * Stand-in for the emulator host's compiler API, which cannot be had here:
 * only the members that the lexer and its host use.
 */
package plugins.compiler;

import java.io.Reader;

import java_cup.runtime.Symbol;

public interface ILexer {
	/** Returns the next token; id 0 at the end. */
	Symbol getSymbol();

	/** Restarts lexing on the given reader from the given position. */
	void reset(Reader in, int line, int chars, int column);
}
