package parsing;

/**
 * The context a parse runs in.
 */
public class ParseContext {
}
