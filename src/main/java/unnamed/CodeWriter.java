/*
 * Writes text to an Appendable and remembers the last character written, so colon(), line() and
 * whitespace() add a separator only when the previous character is not already that separator.
 * Before anything is written, lastChar is 0, so none of those three emits anything at the very
 * start. IOExceptions from the Appendable are rethrown unchecked.
 */
package unnamed;

import java.io.IOException;

public class CodeWriter {
  private char lastChar;
  private final Appendable out;

  public CodeWriter(final Appendable out) {
    this.out = out;
  }

  private void appendChar(final char ch) {
    try {
      out.append(ch);
    } catch (IOException e) {
      throw new RuntimeException(e);
    }
    lastChar = ch;
  }

  private void appendString(final String s) {
    try {
      out.append(s);
    } catch (IOException e) {
      throw new RuntimeException(e);
    }
    final int length = s.length();
    // An empty string leaves lastChar as it was.
    if (length != 0) {
      lastChar = s.charAt(length - 1);
    }
  }

  public void colon() {
    switch (lastChar) {
      case ':':
      case 0: {
        break;
      }
      default: {
        appendChar(':');
      }
    }
  }

  public void line() {
    switch (lastChar) {
      case '\n':
      case 0: {
        break;
      }
      default: {
        appendChar('\n');
      }
    }
  }

  public void whitespace() {
    switch (lastChar) {
      case ' ':
      case 0: {
        break;
      }
      default: {
        appendChar(' ');
      }
    }
  }

  public void write(final String s) {
    appendString(s);
  }

  public void writeStripped(final String s) {
    // Each run of whitespace, line breaks included, becomes one space, e.g. "a\r\n  b" is written
    // as "a b".
    appendString(s.replaceAll("[\\r\\n\\s]+", " "));
  }

  public void write(final char c) {
    appendChar(c);
  }
}
