/*
 * Holds one parser configuration reference, null until a caller assigns it.
 */
package app.numparse;

public final class ParserHolder {
   public ParserTypes.ParserConfig parser = null;
}
