/*
 * Feeds hosts-file text to HostsLineParser one line at a time and checks which domains it
 * collects, in order. Blank lines, whole-line and indented comments, commented-out entries and
 * localhost on any address are dropped. Trailing comments are cut off, leading spaces are
 * tolerated, and every name on a multi-name line is kept.
 */
package hosts;

import static org.junit.Assert.assertEquals;

import domains.Domain;
import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Test;
import parsing.ParseContext;

public class HostsLineParserTest {

    @Test
    public void hostsTextYieldsOnlyTheListedNames() {
        String text = "# blocked\n\n127.0.0.1 localhost\n::1 localhost\n0.0.0.0\tlocalhost\n"
                + "127.0.0.1\tads.example.com # tracker\n"
                + "0.0.0.0 a.example b.example  c.example\n"
                + "::1 six.example\n #  indented comment\n  0.0.0.0 spaced.example\n#0.0.0.0 off.example";
        ArrayList<Domain> hosts = new ArrayList<>();
        HostsLineParser parser = new HostsLineParser(new ParseState(new ParseContext()), hosts);
        // A limit of -1 keeps trailing empty strings, so every line, blank ones included, reaches
        // the parser.
        for (String line : text.split("\n", -1)) {
            parser.invoke(line);
        }
        assertEquals(Arrays.asList(new Domain("ads.example.com"), new Domain("a.example"),
                new Domain("b.example"), new Domain("c.example"), new Domain("six.example"),
                new Domain("spaced.example")), hosts);
    }
}
