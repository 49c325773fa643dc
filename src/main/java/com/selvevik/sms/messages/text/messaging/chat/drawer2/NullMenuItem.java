/*
 * Implements the full android.view.MenuItem contract with fixed, stateless answers, so code that
 * needs a MenuItem reference can be handed one that has no title, icon, intent, action view or
 * submenu. The class has no fields, so any two instances behave the same and nothing passed to a
 * setter is kept or reported back. Every flag query answers false, so a menu consumer reading this
 * item sees it as disabled, invisible, unchecked and not checkable.
 */
package com.selvevik.sms.messages.text.messaging.chat.drawer2;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.ActionProvider;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

/** Menu item stub: every getter returns an empty value and every setter does nothing. */
public final class NullMenuItem implements MenuItem {
    /**
     * Returning false reports that no action view was collapsed; expandActionView below answers
     * the same way, which fits isActionViewExpanded always being false.
     */
    @Override // android.view.MenuItem
    public final boolean collapseActionView() {
        return false;
    }

    @Override // android.view.MenuItem
    public final boolean expandActionView() {
        return false;
    }

    @Override // android.view.MenuItem
    public final ActionProvider getActionProvider() {
        return null;
    }

    @Override // android.view.MenuItem
    public final View getActionView() {
        return null;
    }

    @Override // android.view.MenuItem
    public final char getAlphabeticShortcut() {
        // A zero char means no shortcut is assigned; getNumericShortcut answers the same way.
        return (char) 0;
    }

    @Override // android.view.MenuItem
    public final int getGroupId() {
        // Zero matches Menu.NONE, so the item reports no group; getItemId and getOrder also answer
        // zero, so code that dispatches on item id sees 0.
        return 0;
    }

    @Override // android.view.MenuItem
    public final Drawable getIcon() {
        return null;
    }

    @Override // android.view.MenuItem
    public final Intent getIntent() {
        return null;
    }

    @Override // android.view.MenuItem
    public final int getItemId() {
        return 0;
    }

    @Override // android.view.MenuItem
    public final ContextMenu.ContextMenuInfo getMenuInfo() {
        return null;
    }

    @Override // android.view.MenuItem
    public final char getNumericShortcut() {
        return (char) 0;
    }

    @Override // android.view.MenuItem
    public final int getOrder() {
        return 0;
    }

    @Override // android.view.MenuItem
    public final SubMenu getSubMenu() {
        // Null here fits hasSubMenu returning false, so callers that check hasSubMenu first do not
        // reach a null submenu.
        return null;
    }

    @Override // android.view.MenuItem
    public final CharSequence getTitle() {
        // Callers that display or compare the title must handle null, because no title is ever
        // stored.
        return null;
    }

    @Override // android.view.MenuItem
    public final CharSequence getTitleCondensed() {
        return null;
    }

    @Override // android.view.MenuItem
    public final boolean hasSubMenu() {
        return false;
    }

    @Override // android.view.MenuItem
    public final boolean isActionViewExpanded() {
        return false;
    }

    @Override // android.view.MenuItem
    public final boolean isCheckable() {
        return false;
    }

    @Override // android.view.MenuItem
    public final boolean isChecked() {
        return false;
    }

    @Override // android.view.MenuItem
    public final boolean isEnabled() {
        return false;
    }

    @Override // android.view.MenuItem
    public final boolean isVisible() {
        return false;
    }

    /**
     * Setters return null rather than this item, so a chained call such as
     * setTitle(...).setIcon(...) throws NullPointerException at the second call; call each setter
     * on its own.
     */
    @Override // android.view.MenuItem
    public final MenuItem setActionProvider(ActionProvider actionProvider) {
        return null;
    }

    @Override // android.view.MenuItem
    public final MenuItem setActionView(View view) {
        return null;
    }

    @Override // android.view.MenuItem
    public final MenuItem setActionView(int resId) {
        return null;
    }

    @Override // android.view.MenuItem
    public final MenuItem setAlphabeticShortcut(char alphaChar) {
        return null;
    }

    @Override // android.view.MenuItem
    public final MenuItem setCheckable(boolean checkable) {
        return null;
    }

    @Override // android.view.MenuItem
    public final MenuItem setChecked(boolean checked) {
        return null;
    }

    /**
     * Neither this nor setChecked changes what isEnabled or isChecked report; both stay false.
     */
    @Override // android.view.MenuItem
    public final MenuItem setEnabled(boolean enabled) {
        return null;
    }

    @Override // android.view.MenuItem
    public final MenuItem setIcon(Drawable icon) {
        return null;
    }

    @Override // android.view.MenuItem
    public final MenuItem setIcon(int iconRes) {
        return null;
    }

    @Override // android.view.MenuItem
    public final MenuItem setIntent(Intent intent) {
        return null;
    }

    @Override // android.view.MenuItem
    public final MenuItem setNumericShortcut(char numericChar) {
        return null;
    }

    @Override // android.view.MenuItem
    public final MenuItem setOnActionExpandListener(MenuItem.OnActionExpandListener listener) {
        return null;
    }

    @Override // android.view.MenuItem
    public final MenuItem setOnMenuItemClickListener(MenuItem.OnMenuItemClickListener menuItemClickListener) {
        return null;
    }

    @Override // android.view.MenuItem
    public final MenuItem setShortcut(char numericChar, char alphaChar) {
        return null;
    }

    /**
     * This is the one setter with no return value, and it also ignores its argument.
     */
    @Override // android.view.MenuItem
    public final void setShowAsAction(int actionEnum) {
    }

    @Override // android.view.MenuItem
    public final MenuItem setShowAsActionFlags(int actionEnum) {
        return null;
    }

    @Override // android.view.MenuItem
    public final MenuItem setTitle(CharSequence title) {
        return null;
    }

    @Override // android.view.MenuItem
    public final MenuItem setTitle(int title) {
        return null;
    }

    @Override // android.view.MenuItem
    public final MenuItem setTitleCondensed(CharSequence title) {
        return null;
    }

    /**
     * The argument is ignored, so isVisible still answers false after setVisible(true).
     */
    @Override // android.view.MenuItem
    public final MenuItem setVisible(boolean visible) {
        return null;
    }
}
