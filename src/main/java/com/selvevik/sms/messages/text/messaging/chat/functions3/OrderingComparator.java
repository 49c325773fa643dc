/*
 * Orders either contact-list entries or home-screen grid items; kind picks the rule on each
 * compare call, and context supplies the object that rule reads. For contacts, each item becomes a
 * short string key: its leading digit names a group, and the characters after it order entries
 * inside that group. The two keys are then compared as strings. For grid items, each item becomes
 * one integer that multiplies its top value by 100 and adds its left value, so top outranks left.
 */
package com.selvevik.sms.messages.text.messaging.chat.functions3;

import com.selrabex.systemlauncher.databases.entity.HomeScreenGridItem;
import com.selvevik.sms.messages.text.messaging.chat.contactlist.ContactListAdapter;
import com.selvevik.sms.messages.text.messaging.chat.model.ContactItem;
import kotlin.comparisons.ComparisonsKt;
import com.selvevik.sms.messages.text.messaging.chat.views.HomeScreenGrid;

import java.util.Comparator;

/**
 * Which comparison runs depends on kind, and context is cast to a different type for each kind. A
 * mismatched pair throws ClassCastException. Kind 0, Compose's layout-node order, and the default
 * kind (a Ranker's order; nothing creates it and the tree lacks Ranker) are in the
 * OrderingComparator LibraryCases file, which stays out of the build (README).
 */
public final class OrderingComparator implements Comparator {
    /**
     * Read only through a cast inside compare: ContactListAdapter when kind is 1, HomeScreenGrid
     * for any other kind.
     */
    public final Object context;
    /**
     * Only 1 selects the contact rule; every other value, not just 2, falls through to the grid
     * rule.
     */
    public final int kind;

    /**
     * Arguments come in (context, kind) order and nothing is validated here.
     */
    public OrderingComparator(Object context, int i) {
        this.kind = i;
        this.context = context;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (kind) {
            case 1:
                // Sort keys: new, recent, starred, named contacts, then symbol or number-only names
                ContactListAdapter contactListAdapter = (ContactListAdapter) context;
                ContactItem itemA = (ContactItem) obj;
                // Both keys start empty, so an item matching none of the four branches keeps ""
                // and sorts ahead of every group.
                String otherKey = "";
                String key = "";
                if (itemA instanceof ContactItem.New) {
                    key = "0";
                } else if (itemA instanceof ContactItem.Recent) {
                    key = "1";
                } else if (itemA instanceof ContactItem.Starred) {
                    String name = ((ContactItem.Starred) itemA).getValue().getName();
                    // An empty name becomes null so the '#' fallback is used; for example "bob"
                    // gives "2B" and "" gives "2#".
                    if (name.length() <= 0) {
                        name = null;
                    }
                    StringBuilder sb = new StringBuilder("2");
                    char charAt = '#';
                    if (name != null) {
                        charAt = name.charAt(0);
                    }
                    sb.append(Character.toUpperCase(charAt));
                    key = sb.toString();
                } else if (itemA instanceof ContactItem.Person) {
                    ContactItem.Person personA = (ContactItem.Person) itemA;
                    String name2 = personA.getValue().getName();
                    if (name2.length() <= 0) {
                        name2 = null;
                    }
                    // Only this first character, or '#' for an empty name, feeds the digit and
                    // mark/symbol checks below.
                    char firstCharacter = name2 != null ? name2.charAt(0) : '#';
                    // Character.isDigit also accepts non-ASCII digits; a name like "42 Street"
                    // goes straight to "4#".
                    if (!Character.isDigit(firstCharacter)) {
                        contactListAdapter.getClass();
                        byte type = (byte) Character.getType(firstCharacter);
                        // Types 6, 7 and 28 are Character.NON_SPACING_MARK, ENCLOSING_MARK and
                        // OTHER_SYMBOL; the '#' fallback is OTHER_PUNCTUATION, so an empty name
                        // does not match here.
                        if (type == (byte) 6 || type == (byte) 7 || type == (byte) 28) {
                            key = "4#";
                        } else {
                            String name3 = personA.getValue().getName();
                            int length = name3.length();
                            int i = 0;
                            // Scans the whole name. The first character that is not a digit, '+',
                            // '-' or space yields "3" plus the uppercased first character. If
                            // there is none, the key is "5" plus the full name. For example
                            // "alice" gives "3A", "(Bob)" gives "3(" (sorting before "3A"), "+1
                            // 555-0100" gives "5+1 555-0100", and an empty name gives "5".
                            while (true) {
                                if (i >= length) {
                                    key = "5".concat(personA.getValue().getName());
                                    break;
                                }
                                char charAt2 = name3.charAt(i);
                                if (!Character.isDigit(charAt2) && charAt2 != '+' && charAt2 != '-' && charAt2 != ' ') {
                                    // Only the uppercased first character is kept, so "Adam" and
                                    // "anna" both give "3A" and compare as equal (0).
                                    char upperCase = Character.toUpperCase(firstCharacter);
                                    StringBuilder sb2 = new StringBuilder("3");
                                    sb2.append(upperCase);
                                    key = sb2.toString();
                                    break;
                                }
                                i++;
                            }
                        }
                    } else {
                        key = "4#";
                    }
                }
                // The same key rules repeat for the second item; both blocks must stay identical
                // or the comparator stops being consistent.
                ContactItem itemB = (ContactItem) obj2;
                if (itemB instanceof ContactItem.New) {
                    otherKey = "0";
                } else if (itemB instanceof ContactItem.Recent) {
                    otherKey = "1";
                } else if (itemB instanceof ContactItem.Starred) {
                    String name4 = ((ContactItem.Starred) itemB).getValue().getName();
                    if (name4.length() <= 0) {
                        name4 = null;
                    }
                    StringBuilder sb3 = new StringBuilder("2");
                    char charAt3 = '#';
                    if (name4 != null) {
                        charAt3 = name4.charAt(0);
                    }
                    sb3.append(Character.toUpperCase(charAt3));
                    otherKey = sb3.toString();
                } else if (itemB instanceof ContactItem.Person) {
                    ContactItem.Person personB = (ContactItem.Person) itemB;
                    String name5 = personB.getValue().getName();
                    if (name5.length() <= 0) {
                        name5 = null;
                    }
                    char firstCharacter2 = name5 != null ? name5.charAt(0) : '#';
                    if (!Character.isDigit(firstCharacter2)) {
                        contactListAdapter.getClass();
                        byte type2 = (byte) Character.getType(firstCharacter2);
                        if (type2 == 6 || type2 == 7 || type2 == 28) {
                            otherKey = "4#";
                        } else {
                            String name6 = personB.getValue().getName();
                            int length2 = name6.length();
                            int i2 = 0;
                            while (true) {
                                if (i2 >= length2) {
                                    otherKey = "5".concat(personB.getValue().getName());
                                    break;
                                }
                                char charAt4 = name6.charAt(i2);
                                if (!Character.isDigit(charAt4) && charAt4 != '+' && charAt4 != '-' && charAt4 != ' ') {
                                    char upperCase2 = Character.toUpperCase(firstCharacter2);
                                    StringBuilder sb4 = new StringBuilder("3");
                                    sb4.append(upperCase2);
                                    otherKey = sb4.toString();
                                    break;
                                }
                                i2++;
                            }
                        }
                    } else {
                        otherKey = "4#";
                    }
                }
                // Keys are compared as plain strings, so the leading digit fixes the group order
                // 0, 1, 2, 3, 4#, 5, and later characters order by UTF-16 code unit; neither key
                // is ever null here.
                return ComparisonsKt.compareValues(key, otherKey);
            default: // kind 2
                HomeScreenGridItem l = (HomeScreenGridItem) obj;
                HomeScreenGridItem r = (HomeScreenGridItem) obj2;
                HomeScreenGrid grid = (HomeScreenGrid) context;
                // Each item scores left + row * 100. Row is the dock-adjusted top for items with
                // no parent and 1 for items with a parent. For example, left 3 and top 2 give 203,
                // and a parented item with left 3 gives 103. Top outranks left only while left
                // stays below 100.
                return ComparisonsKt.compareValues(Integer.valueOf(l.getLeft() + (l.getParentId() == null ? l.getDockAdjustedTop(HomeScreenGrid.dockAdjustment(grid)) : 1) * 100), Integer.valueOf(r.getLeft() + (r.getParentId() == null ? r.getDockAdjustedTop(HomeScreenGrid.dockAdjustment(grid)) : 1) * 100));
        }
    }
}
