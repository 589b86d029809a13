package hosts;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import domains.Domain;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/**
 * Parses one hosts-file line and adds every host name it lists,
 * skipping comments, loopback addresses and "localhost".
 */
public final class HostsLineParser extends Lambda implements Function1 {
    public final ParseState state;
    public final ArrayList<Domain> hosts;

    /**
     * Always returns Unit.INSTANCE; found names are appended to hosts, and duplicates are kept.
     */
    @Override
    public Object invoke(Object o) {
        String line = (String) o;
        ParseState parseState = this.state;
        List<Domain> hosts = this.hosts;
        // Cleared first because the buffer still holds the previous line.
        parseState.lineBuilder.setLength(0);
        parseState.lineBuilder.append(line);
        // Empty lines and lines starting with '#' add nothing.
        if (!(parseState.lineBuilder.length() > 0) || parseState.lineBuilder.charAt(0) == '#') {
            return Unit.INSTANCE;
        }
        com.google.android.material.internal.Extensions.replaceFirst(parseState.lineBuilder, "127.0.0.1", "");
        com.google.android.material.internal.Extensions.replaceFirst(parseState.lineBuilder, "0.0.0.0", "");
        int loopbackIndex = parseState.lineBuilder.indexOf("::1");
        // "::1" is removed only as a whole address, not as the end of one such as "ff02::1".
        if (loopbackIndex == 0 || loopbackIndex > 0 && parseState.lineBuilder.charAt(loopbackIndex - 1) <= ' ') {
            com.google.android.material.internal.Extensions.replaceFirst(parseState.lineBuilder, "::1", "");
        }
        StringBuilder tabLine = parseState.lineBuilder;
        int tabIndex = com.google.android.material.internal.Extensions.indexOfChar(tabLine, '\t');
        while (tabIndex >= 0) {
            // Every tab on the line is changed to a space.
            tabLine.setCharAt(tabIndex, ' ');
            tabIndex = com.google.android.material.internal.Extensions.indexOfChar(tabLine, '\t');
        }
        int commentIndex = com.google.android.material.internal.Extensions.indexOfChar(parseState.lineBuilder, '#');
        // A '#' after the first character cuts the line there; a '#' at index 0 after the earlier
        // edits drops the whole line.
        if (commentIndex > 0) {
            parseState.lineBuilder.setLength(commentIndex);
        } else if (commentIndex == 0) {
            return Unit.INSTANCE;
        }
        com.google.android.material.internal.Extensions.trimSpaces(parseState.lineBuilder);
        if (parseState.lineBuilder.length() > 0) {
            StringBuilder candidate = parseState.lineBuilder;
            int length = candidate.length();
            // Only an exact nine-character match skips the line, so "localhost.lan" is still
            // added.
            boolean isLocalhost = length == 9;
            if (length > 0) {
                int i = 0;
                while (isLocalhost) {
                    int next = i + 1;
                    isLocalhost = candidate.charAt(i) == "localhost".charAt(i);
                    if (next >= length) {
                        break;
                    }
                    i = next;
                }
            }
            if (!isLocalhost) {
                while (true) {
                    StringBuilder spaceLine = parseState.lineBuilder;
                    if (!(com.google.android.material.internal.Extensions.indexOfChar(spaceLine, ' ') > -1)) {
                        break;
                    }
                    int spaceIndex = com.google.android.material.internal.Extensions.indexOfChar(parseState.lineBuilder, ' ');
                    StringBuilder current = parseState.lineBuilder;
                    // A space at index 0 throws, which ends the line; any names already added stay
                    // in hosts.
                    if (!(spaceIndex > 0)) {
                        throw new IllegalArgumentException("End must be greater than start.".toString());
                    }
                    current.substring(0, spaceIndex);
                    StringBuilder partial = new StringBuilder(current);
                    partial.setLength(spaceIndex);
                    partial.replace(0, 0, "");
                    com.google.android.material.internal.Extensions.trimSpaces(partial);
                    String host = partial.toString();
                    // The text before the first space is one host name; "localhost" is skipped.
                    if (!host.equals("localhost")) {
                        hosts.add(new Domain(host));
                    }
                    com.google.android.material.internal.Extensions.replaceFirst(parseState.lineBuilder, host, "");
                    com.google.android.material.internal.Extensions.trimSpaces(parseState.lineBuilder);
                }
                // Whatever remains after the last space is the final host name.
                if (parseState.lineBuilder.length() > 0 && !"localhost".contentEquals(parseState.lineBuilder)) {
                    String lastHost = parseState.lineBuilder.toString();
                    hosts.add(new Domain(lastHost));
                }
            }
        }
        return Unit.INSTANCE;
    }

    public HostsLineParser(ParseState parseState, ArrayList<Domain> arrayList) {
        super(1);
        this.state = parseState;
        this.hosts = arrayList;
    }
}
