package com.telranor.sso.gui.screens.main.menu.util;

import java.util.LinkedHashMap;

/**
 * Menu entries keyed by menu item id. Iteration follows insertion order, so a menu built from the
 * map lists its items in the order the server sent them.
 */
public class MenuIndexAbleMap<K, V> extends LinkedHashMap<K, V> {
}
