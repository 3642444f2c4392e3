/*
 * Declares one method through which an implementer supplies text as a CharSequence.
 */
package app.pay.api;

public interface TextProvider {

    CharSequence getText();

}
