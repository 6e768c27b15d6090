/*
 * Declares a callback that appends text into a supplied StringBuilder.
 */
package app.text;

public interface TextAppender {
    public void append(StringBuilder sb, String text);
}
