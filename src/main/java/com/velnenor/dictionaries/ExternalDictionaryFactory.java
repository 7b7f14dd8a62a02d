package com.velnenor.dictionaries;

import com.velnenor.keyboards.AlphabetKeyboard;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds the dictionary builders the user picked for each alphabet keyboard, by keyboard id.
 */
public class ExternalDictionaryFactory {
    private final Map<String, List<?>> mBuildersByKeyboardId = new HashMap<>();

    /**
     * An empty list drops the keyboard's pick, so it goes back to its own dictionaries.
     */
    public void setBuildersForKeyboard(AlphabetKeyboard keyboard, List<?> builders) {
        if (builders.isEmpty()) {
            mBuildersByKeyboardId.remove(keyboard.getKeyboardId());
        } else {
            mBuildersByKeyboardId.put(keyboard.getKeyboardId(), new ArrayList<>(builders));
        }
    }

    /**
     * The builders picked for the keyboard, in the order given; empty when none are picked.
     */
    public List<?> getBuildersForKeyboard(AlphabetKeyboard keyboard) {
        List<?> builders = mBuildersByKeyboardId.get(keyboard.getKeyboardId());
        return builders == null ? Collections.emptyList() : builders;
    }
}
