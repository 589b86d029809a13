package hosts;

import parsing.ParseContext;

/**
 * Holds the parse context and a reusable
 * buffer for the line being parsed.
 */
public final class ParseState {
    public final ParseContext context;
    /**
     * Reused for every line, so its contents only hold for the line currently being parsed.
     */
    public final StringBuilder lineBuilder;

    public ParseState(ParseContext context) {
        this.context = context;
        this.lineBuilder = new StringBuilder();
    }
}
