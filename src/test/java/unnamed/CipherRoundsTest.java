/*
 * Tests each round class named in ROUNDS against its own source. interpret replays the round's
 * assignments to CipherState words on a map, and the real round, built by reflection over the same
 * starting state, must end with identical words. A second test changes every bit outside one lane
 * and checks that the lane's bits come out the same, so each output bit depends only on input bits
 * at its own position. Both tests start from randomState, which fills every public word of
 * CipherState from a seeded Random.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CipherRoundsTest {
    /**
     * Simple class names in package unnamed; each also names the source file that interpret reads.
     */
    private static final String[] ROUNDS = {"StateMixer", "CipherRound", "BitsliceRound", "BitsliceRound2"};
    /**
     * Every public field of CipherState, each set and read as a long.
     */
    private static final Field[] WORDS = CipherState.class.getFields();

    private static CipherState randomState(long seed) throws Exception {
        Random random = new Random(seed);
        CipherState state = new CipherState();
        for (Field word : WORDS) word.setLong(state, random.nextLong());
        return state;
    }

    /**
     * Looks up the constructor taking a CipherState and a byte and makes it accessible. The round
     * is handed the caller's state object, so the test reads the results from that same object.
     */
    private static BlockTransform round(String name, CipherState state) throws Exception {
        Constructor<?> constructor = Class.forName("unnamed." + name).getDeclaredConstructor(CipherState.class, byte.class);
        constructor.setAccessible(true);
        return (BlockTransform) constructor.newInstance(state, (byte) 0);
    }

    /**
     * A leading "~" gives the bitwise complement of the named word.
     */
    private static long word(Map<String, Long> words, String operand) {
        return operand.startsWith("~") ? ~words.get(operand.substring(1)) : words.get(operand);
    }

    /** Runs the round's statements, read from its source, over a map of the words. */
    private static void interpret(String name, Map<String, Long> words) throws Exception {
        String source = new String(Files.readAllBytes(Paths.get("src/main/java/unnamed/" + name + ".java")), "UTF-8");
        // Comments are stripped first so that commented-out assignments are not replayed.
        source = source.replaceAll("(?s)/\\*.*?\\*/", "").replaceAll("//[^\n]*", "");
        Matcher statement = Pattern.compile("state\\.(\\w+)\\s*=\\s*([^;]+);").matcher(source);
        Pattern binary = Pattern.compile("(\\w+)([&|^])(~?\\w+)");
        while (statement.find()) {
            // For "state.a = state.b & ~(state.c);" the expression becomes "b&~c", which matches
            // binary as b, &, ~c.
            String expression = statement.group(2).replace("state.", "").replaceAll("[\\s()]", "");
            Matcher parts = binary.matcher(expression);
            long value;
            if (!parts.matches()) {
                value = word(words, expression);
            } else {
                long left = words.get(parts.group(1));
                long right = word(words, parts.group(3));
                char op = parts.group(2).charAt(0);
                value = op == '&' ? left & right : op == '|' ? left | right : left ^ right;
            }
            // Each result is stored before the next statement is read, so statements run in source
            // order and later ones see earlier results.
            words.put(statement.group(1), value);
        }
    }

    @Test
    public void eachRoundUpdatesTheSharedStateAsItsStatementsSay() throws Exception {
        for (String name : ROUNDS) {
            // Seeding with the name's hash gives each round its own repeatable state, which is
            // rebuilt below to count the changed words.
            CipherState state = randomState(name.hashCode());
            Map<String, Long> expected = new HashMap<>();
            for (Field word : WORDS) expected.put(word.getName(), word.getLong(state));
            interpret(name, expected);
            round(name, state).processBlock(new byte[16], new byte[16]);
            int changed = 0;
            for (Field word : WORDS) {
                assertEquals(name + "." + word.getName(), (long) expected.get(word.getName()), word.getLong(state));
                if (word.getLong(state) != word.getLong(randomState(name.hashCode()))) changed++;
            }
            // At least one word must differ from the start, so neither a round that changes
            // nothing nor a source with no matched statements can pass.
            assertNotEquals(name, 0, changed);
        }
    }

    @Test
    public void eachBitLaneDependsOnlyOnItsOwnLane() throws Exception {
        int lane = 37;
        // Bit 37 of every word.
        long mask = 1L << lane;
        for (String name : ROUNDS) {
            CipherState first = randomState(1);
            CipherState second = randomState(2);
            // the same bits in the lane, others differing
            for (Field word : WORDS) word.setLong(second, (word.getLong(second) & ~mask) | (word.getLong(first) & mask));
            // No buffers are passed; only the state is compared.
            round(name, first).processBlock(null, null);
            round(name, second).processBlock(null, null);
            for (Field word : WORDS) assertEquals(name + "." + word.getName(), word.getLong(first) & mask, word.getLong(second) & mask);
        }
    }
}
