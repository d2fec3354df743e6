/*
 * Tests RecipeMatcher.findMatches. For each input it returns the index of the test that input is
 * matched to, with each test used by one input only. It returns null unless every input and every
 * test are paired.
 */
package appeng.platform.neoforge.common.util;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.List;
import java.util.function.Predicate;

import org.junit.jupiter.api.Test;

class RecipeMatcherTest {
    private final Predicate<String> onlyB = "b"::equals;
    private final Predicate<String> any = input -> true;

    @Test
    void eachInputTakesADistinctTest() {
        // "a" only passes any (index 1), so "b" must take onlyB (index 0), giving {1, 0}.
        assertArrayEquals(new int[] { 1, 0 }, RecipeMatcher.findMatches(List.of("a", "b"), List.of(onlyB, any)));
        // b first takes any, then gives it back so that a can match.
        assertArrayEquals(new int[] { 1, 0 }, RecipeMatcher.findMatches(List.of("b", "a"), List.of(any, onlyB)));
    }

    @Test
    void noFullMatchGivesNull() {
        // "a" can take any, but onlyB stays unpaired, so the result is null.
        assertNull(RecipeMatcher.findMatches(List.of("a"), List.of(onlyB, any)));
        // Both "a" and "c" can only take any, so one of them is left without a test.
        assertNull(RecipeMatcher.findMatches(List.of("a", "c"), List.of(onlyB, any)));
    }
}
