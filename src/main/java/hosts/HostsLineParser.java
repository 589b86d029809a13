/*
 * Turns one hosts-file line into Domain entries appended to a caller-supplied list, and is called
 * as a one-argument Kotlin function. Each call overwrites the shared ParseState buffer with the
 * line, removes loopback address prefixes, changes tabs to spaces, and cuts off any trailing
 * comment. It then trims the buffer and peels host names off its front one at a time. Because the
 * buffer is reused, calls on one ParseState must not overlap.
 */
package hosts;

import java.util.ArrayList;

import kotlin.Unit;

import domains.Domain;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/**
 * Parses one hosts-file line and adds every host name it lists,
 * skipping comments, loopback addresses and "localhost".
 */
public final class HostsLineParser extends Lambda implements Function1 {
    /**
     * Only its lineBuilder is used, and it is cleared at the start of every call.
     */
    public final ParseState state;
    /**
     * Owned by the caller and filled across calls; duplicate names are added again.
     */
    public final ArrayList<Domain> hosts;

    @Override
    public Object invoke(Object o) {
        String line = (String) o;
        state.lineBuilder.setLength(0);
        state.lineBuilder.append(line);
        // An empty line, or one starting with '#', adds nothing.
        if (!(state.lineBuilder.length() > 0) || state.lineBuilder.charAt(0) == '#') {
            return Unit.INSTANCE;
        }
        com.google.android.material.internal.Extensions.replaceFirst(state.lineBuilder, "127.0.0.1", "");
        com.google.android.material.internal.Extensions.replaceFirst(state.lineBuilder, "0.0.0.0", "");
        int loopbackIndex = state.lineBuilder.indexOf("::1");
        // "::1" is removed only as a whole address, not as the end of one such as "ff02::1".
        if (loopbackIndex == 0 || loopbackIndex > 0 && state.lineBuilder.charAt(loopbackIndex - 1) <= ' ') {
            com.google.android.material.internal.Extensions.replaceFirst(state.lineBuilder, "::1", "");
        }
        int tabIndex = com.google.android.material.internal.Extensions.indexOfChar(state.lineBuilder, '\t');
        while (tabIndex >= 0) {
            // Every tab on the line is changed to a space.
            state.lineBuilder.setCharAt(tabIndex, ' ');
            tabIndex = com.google.android.material.internal.Extensions.indexOfChar(state.lineBuilder, '\t');
        }
        int commentIndex = com.google.android.material.internal.Extensions.indexOfChar(state.lineBuilder, '#');
        if (commentIndex > 0) {
            state.lineBuilder.setLength(commentIndex);
        } else if (commentIndex == 0) {
            return Unit.INSTANCE;
        }
        com.google.android.material.internal.Extensions.trimSpaces(state.lineBuilder);
        if (state.lineBuilder.length() > 0) {
            int length = state.lineBuilder.length();
            // The line counts as "localhost" only if it is 9 chars long and each char matches. The
            // loop stops at the first mismatch, so "localhosx" fails on its last char.
            boolean isLocalhost = length == 9;
            if (length > 0) {
                int i = 0;
                while (isLocalhost) {
                    int next = i + 1;
                    isLocalhost = state.lineBuilder.charAt(i) == "localhost".charAt(i);
                    if (next >= length) {
                        break;
                    }
                    i = next;
                }
            }
            if (!isLocalhost) {
                while (true) {
                    if (!(com.google.android.material.internal.Extensions.indexOfChar(state.lineBuilder, ' ') > -1)) {
                        break;
                    }
                    int spaceIndex = com.google.android.material.internal.Extensions.indexOfChar(state.lineBuilder, ' ');
                    // A space at index 0 throws IllegalArgumentException instead of yielding an
                    // empty name.
                    if (!(spaceIndex > 0)) {
                        throw new IllegalArgumentException("End must be greater than start.");
                    }
                    state.lineBuilder.substring(0, spaceIndex);
                    StringBuilder partial = new StringBuilder(state.lineBuilder);
                    partial.setLength(spaceIndex);
                    partial.replace(0, 0, "");
                    com.google.android.material.internal.Extensions.trimSpaces(partial);
                    String host = partial.toString();
                    // The text before the first space is one host name; "localhost" is skipped.
                    if (!host.equals("localhost")) {
                        hosts.add(new Domain(host));
                    }
                    // Dropping the name and trimming brings the next one to the front. For "a.com
                    // b.com", a.com is added, the buffer becomes "b.com", and the loop ends.
                    com.google.android.material.internal.Extensions.replaceFirst(state.lineBuilder, host, "");
                    com.google.android.material.internal.Extensions.trimSpaces(state.lineBuilder);
                }
                // The last name has no space after it, so it is added here unless it is
                // "localhost".
                if (state.lineBuilder.length() > 0 && !"localhost".contentEquals(state.lineBuilder)) {
                    hosts.add(new Domain(state.lineBuilder.toString()));
                }
            }
        }
        return Unit.INSTANCE;
    }

    public HostsLineParser(ParseState parseState, ArrayList<Domain> hosts) {
        // An arity of 1 matches Function1.
        super(1);
        this.state = parseState;
        this.hosts = hosts;
    }
}
