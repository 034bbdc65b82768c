/*
 * A token read by the lexer: its kind, its text and its position in the source. The next link lets
 * the parser and its lookahead scans walk ahead through tokens already read.
 */
package com.quarenia.tbscrypto.crypto.asn1.compiler;

/**
 * A token read by CompilerTokenManager. Tokens are linked through next as the parser and its
 * lookahead scans fetch them.
 */
public class Token
{
  /** Token kind, one of the constants in CompilerConstants. */
  public int kind;

  public int beginLine;
  public int beginColumn;
  public int endLine;
  public int endColumn;

  /** Text of the token. */
  public String image;

  /** Next token in the chain, or null when it has not been read yet. */
  public Token next;
}
