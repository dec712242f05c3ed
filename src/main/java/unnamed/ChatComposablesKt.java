/*
 * Draws the chat client's screens with Jetpack Compose: the conversation view, user search, login,
 * settings sections, registration and account forms, plus the small rows, chips, cards and
 * dropdowns they are built from. Most functions share one frame: open a restart group, fold
 * per-parameter comparisons into a dirty bitmask, skip the body when nothing relevant changed,
 * otherwise emit layout nodes and remembered callbacks, and finally give the recompose scope a
 * block holding the same arguments. Screen state lives in remembered MutableState slots and leaves
 * through callbacks or ConversationViewModel methods. The shared colour constants,
 * chatTextFieldColors and localizedStatusMessage keep styling and status texts consistent across
 * screens. Remembered slots are read in call order, so the sequence of rememberedValue calls
 * inside each function must not change between runs.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Only static members live here: colour constants, the emoji table and the composable functions.
 * Because the class is abstract it cannot be instantiated directly; callers reach everything
 * through the class name.
 */
public abstract class ChatComposablesKt {
    /**
     * Each colour is built once at class load by ComposeExt.color from a packed long literal.
     * These two gradient colours are the ends of the vertical background gradient behind the
     * registration screen.
     */
    public static final long ColorGradientTop = ComposeExt.color(4294244085L);
    public static final long ColorGradientBottom = ComposeExt.color(4293784302L);
    /**
     * Assigned in the static block below rather than inline. ColorOnline is the only one taken
     * from ColorValue.BASE instead of a literal; it fills notice cards and, at 0.99 alpha, the
     * registration card.
     */
    public static final long ColorOnline;
    public static final long ColorNeutral;
    public static final long ColorSuccess;
    public static final long ColorInfo;
    public static final long ColorError;
    public static final long ColorWarning;
    public static final long ColorBubble;
    /**
     * ColorMuted is the secondary text colour: the search placeholder, the login error line, the
     * no-results notice and the details summary and elapsed-time lines all use it, and it is also
     * passed into the text field and icon button colour overrides.
     */
    public static final long ColorMuted;
    public static final long ColorTitle;
    public static final long ColorAccent;
    public static final long ColorLink;
    public static final long ColorBorder;
    /**
     * ColorDanger colours error text: the message of an "error" status card, the conversation's
     * status line, the account form's validation error and failed upload notices.
     */
    public static final long ColorDanger;
    /**
     * Raw List of EmojiEntry values filled in the static block; it is built once and shared by all
     * callers.
     */
    public static final List emojis;

    static {
        // The static block runs once during class initialisation, before any function of this
        // class can execute, so no composable ever reads one of these final fields before it is
        // assigned.
        ColorOnline = ColorValue.BASE;
        ColorNeutral = ComposeExt.color(4294375927L);
        ColorSuccess = ComposeExt.color(4293982194L);
        ColorInfo = ComposeExt.color(4294047226L);
        ColorError = ComposeExt.color(4294700525L);
        ColorWarning = ComposeExt.color(4292337625L);
        ColorBubble = ComposeExt.color(4279771163L);
        ColorMuted = ComposeExt.color(4284706919L);
        ColorTitle = ComposeExt.color(4280572986L);
        ColorAccent = ComposeExt.color(4281298758L);
        ColorLink = ComposeExt.color(4282222164L);
        ColorBorder = ComposeExt.color(4293390826L);
        ColorDanger = ComposeExt.color(4288823360L);
        // Twenty entries, each pairing a typed text shortcut, the emoji's code point written as a
        // hexadecimal string, and an English display name. Order here is the order anyone
        // iterating the list will see.
        emojis = CoreExt.listOf(new EmojiEntry[]{new EmojiEntry(":)", "1F642", "Smile"), new EmojiEntry(":D", "1F600", "Laugh"),
                new EmojiEntry(":(", "1F641", "Sad"), new EmojiEntry(";)", "1F609", "Twinkle"), new EmojiEntry(":p", "1F60B", "Tongue"),
                new EmojiEntry(";p", "1F61C", "Twinkle tongue"), new EmojiEntry("O)", "1F607", "Angel"), new EmojiEntry(":*", "1F617", "Kiss"),
                new EmojiEntry("(h)", "1FA77", "Heart"), new EmojiEntry("xD", "1F602", "Laughing hard"), new EmojiEntry(":@", "1F635", "Confused"),
                new EmojiEntry(":O", "1F632", "Surprised"), new EmojiEntry(":3", "1F63A", "Cat face"), new EmojiEntry(":|", "1F610", "Neutral"),
                new EmojiEntry(":/", "1FAE4", "Skeptical"), new EmojiEntry(":#", "1F912", "Sick"), new EmojiEntry("#)", "1F973", "Partied"),
                new EmojiEntry("%)", "1F974", "Drunk"), new EmojiEntry("(t)", "1F44D", "Thumbs up"), new EmojiEntry(":'(", "1F622", "Cry")});
    }

    /**
     * Shows a padded lazy column whose content comes from a remembered ListContentLambda built
     * over items, selectedItems and onSelect. The lambda is rebuilt only when one of those three
     * changes, so the column keeps the same content object across unrelated recompositions.
     */
    public static final void ShowSelectableList(List items, List selectedItems, ComposeCallback onSelect, Composer composer, int changed) {
        composer.startRestartGroup(-621593144);
        // Each parameter owns three bits of the mask: bits 1-3 for the first, 4-6 for the second,
        // 7-9 for the third. A comparison that finds a change sets 4, 32 or 256; one that finds
        // none sets 2, 16 or 128. Example: all three unchanged and a caller value of 0 give
        // 2|16|128 = 146.
        int dirty = changed | (composer.changedInstance(items) ? 4 : 2) | (composer.changedInstance(selectedItems) ? 32 : 16)
                | (composer.changedInstance(onSelect) ? 256 : 128);
        // 0x93 keeps bit 0 and the low bit of each slot. With nothing changed the result is 146
        // and the second argument is false. If items changed, dirty is 4|16|128 = 148, masking
        // leaves 144, the test is true and the body runs.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Modifier modifier = CoreExt.padding(SizeModifiers.FILL_SIZE, 16.0F);
            SpacedBy arrangement = new SpacedBy(10.0F, new SpacingAlignment(0));
            // items and selectedItems are compared again by instance, while onSelect relies on its
            // dirty slot: (dirty & 0x380) == 256 holds exactly when that slot recorded a change.
            boolean invalid = composer.changedInstance(items) | composer.changedInstance(selectedItems) | ((dirty & 0x380) == 256);
            Object content = composer.rememberedValue();
            // Composers.EMPTY marks a slot that has never been written, so the first composition
            // always builds the content even when no key changed.
            if (invalid || content == Composers.EMPTY) {
                content = new ListContentLambda(items, selectedItems, onSelect, 13);
                composer.updateRememberedValue(content);
            }
            // The content lambda is passed as the column's item builder; 10.0F spacing and 16.0F
            // padding around a full-size fill set the list's layout.
            LayoutHelpers.lazyColumn(modifier, null, null, arrangement, null, null, false, null, (ComposeCallback) content, composer, 24582, 494);
        } else {
            // Nothing changed, so the whole group is skipped and its previously emitted nodes and
            // remembered values stay as they were.
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when this call has no scope to restart. When it does, the
        // stored block captures the same three arguments and the original changed value, so a
        // later recomposition of just this scope can call back with them.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new TripleArgLambda(items, selectedItems, onSelect, changed, 6);
        }
    }

    /**
     * Shows one user as a clickable full-width card whose content receives the user and a country
     * string. The country shown is remembered per user country, language code and country list,
     * and the click handler is remembered per onClick and user.
     */
    public static final void ShowUserRow(UserProfile user, List countries, ComposeCallback onClick, Composer composer, int changed) {
        composer.startRestartGroup(774803826);
        // user is compared with changed (equality) while countries and onClick are compared by
        // instance, so a new but equal user object does not count as a change.
        int dirty = changed | (composer.changed(user) ? 4 : 2) | (composer.changedInstance(countries) ? 32 : 16)
                | (composer.changedInstance(onClick) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            String country = user.country;
            String languageCode = user.languageCode;
            // The display country is recomputed only when the user's country, language code or the
            // countries list reference changes; otherwise the value stored on the previous run is
            // reused.
            boolean invalid = composer.changed(country) | composer.changed(languageCode) | composer.changed(countries);
            Object remembered = composer.rememberedValue();
            TaggedObject empty = Composers.EMPTY;
            if (invalid || remembered == empty) {
                // The loop condition tests the user's country, not the current item. If the
                // country is "Germany" and the list has any entry, the first iteration stops with
                // match set to that entry; otherwise the loop exhausts the list and match ends
                // null.
                Iterator iterator = countries.iterator();
                Object match;
                do {
                    if (!iterator.hasNext()) {
                        match = null;
                        break;
                    }
                    match = iterator.next();
                } while (!"Germany".equals(country));
                // With no match, the same pattern runs on the language code: "de" in any letter
                // case and a non-empty list turn the display country into "Germany". Example:
                // country "Austria", code "DE", two countries gives "Germany"; with an empty list
                // the original country stays.
                if (match == null) {
                    Iterator languageIterator = countries.iterator();
                    Object languageMatch;
                    do {
                        if (!languageIterator.hasNext()) {
                            languageMatch = null;
                            break;
                        }
                        languageMatch = languageIterator.next();
                    } while (!"de".equalsIgnoreCase(languageCode));
                    if (languageMatch != null) {
                        country = "Germany";
                    }
                } else {
                    country = "Germany";
                }
                // The result is stored in the slot just read, so the next run returns it directly
                // while the three keys stay equal. A null user country with no match is stored as
                // null.
                composer.updateRememberedValue(country);
                remembered = country;
            }
            String displayCountry = (String) remembered;
            FillElement fillWidth = SizeModifiers.FILL_WIDTH;
            // Rebuilt when onClick's slot (bits 7-9, value 256) or user's slot (bits 1-3, value 4)
            // recorded a change, so the handler never captures a stale user or callback.
            boolean clickInvalid = ((dirty & 0x380) == 256) | ((dirty & 0xe) == 4);
            Object clickHandler = composer.rememberedValue();
            if (clickInvalid || clickHandler == empty) {
                clickHandler = new ClickLambda(20, onClick, user);
                composer.updateRememberedValue(clickHandler);
            }
            // The clickable modifier wraps the whole card, so a tap anywhere on the row runs the
            // remembered ClickLambda; the row content gets the user and the remembered display
            // country.
            UiKt.card(ComposeExt.clickable(fillWidth, false, null, (ComposeAction) clickHandler, 15), null, null, null, null,
                    UiKt.composableLambda(804971108, new RowContentLambda(5, user, displayCountry), composer), composer, 196608, 30);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new TripleArgLambda(user, countries, onClick, changed, 8);
        }
    }

    /**
     * Top-level conversation screen: it turns the view model's uiState into a composition state,
     * keeps it updated with a launched effect, and renders ConversationContentLambda inside a
     * surface with the view model and that state.
     */
    public static final void ConversationScreen(ConversationViewModel viewModel, Composer composer, int changed) {
        composer.startRestartGroup(1662306105);
        int dirty = (composer.changedInstance(viewModel) ? 4 : 2) | changed;
        // A single parameter uses only bits 0-3: unchanged gives 2, so (2 & 3) == 2 and the body
        // may be skipped; changed gives 4, (4 & 3) == 0, and the body runs.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            StateContainer uiState = viewModel.uiState;
            // The current value is read synchronously so the state below starts with real data on
            // the very first frame, before the effect has had a chance to run.
            Object initial = uiState.state.getValue();
            CoroutineContextElement context = CoroutineContextElement.EMPTY;
            boolean invalid = composer.changedInstance(context) | composer.changedInstance(uiState);
            Object producer = composer.rememberedValue();
            TaggedObject empty = Composers.EMPTY;
            // The suspend block is rebuilt only when the coroutine context element or the uiState
            // container instance changes; the context here is always
            // CoroutineContextElement.EMPTY.
            if (invalid || producer == empty) {
                producer = new FlowCollectLambda(context, uiState, null, 15);
                composer.updateRememberedValue(producer);
            }
            SuspendBlock collectBlock = (SuspendBlock) producer;
            Object stateValue = composer.rememberedValue();
            // The MutableState is created once with the initial value and never replaced, so later
            // values must arrive through the effect writing into this same object.
            if (stateValue == empty) {
                stateValue = SnapshotStates.mutableStateOf(initial);
                composer.updateRememberedValue(stateValue);
            }
            MutableState state = (MutableState) stateValue;
            // Rebuilding the effect block only when the producer block changes keeps the effect
            // body stable across recompositions that leave uiState alone.
            boolean blockChanged = composer.changedInstance(collectBlock);
            Object effect = composer.rememberedValue();
            if (blockChanged || effect == empty) {
                effect = new FlowCollectLambda(collectBlock, state, null, 14);
                composer.updateRememberedValue(effect);
            }
            // The effect is keyed on uiState and the context; replacing either cancels the running
            // block and starts the new one.
            Controls.launchedEffectTwoKeys(uiState, context, (SuspendBlock) effect, composer);
            // The surface's content lambda reads the MutableState, so updates delivered by the
            // effect recompose only that content and not this outer function.
            Containers.surface(null, null, null, UiKt.composableLambda(-1858483699, new ConversationContentLambda(viewModel, state, 0), composer),
                    composer, 3072);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SingleArgRecompose(changed, 22, viewModel);
        }
    }

    /**
     * Returns the theme's default text field colours with a fixed set of overrides. It reads the
     * colour scheme from the composition each time it is called, so every field picks up theme
     * changes on the next recomposition.
     */
    public static final TextFieldColors chatTextFieldColors(Composer composer) {
        long cursor = ComposeExt.color(4294704635L);
        long u = ColorValue.UNSPECIFIED;
        TextFieldColors colors = Alignments.textFieldColors((ColorScheme) composer.consume(ThemeLocals.COLOR_SCHEME), composer);
        // Positions passed as ColorValue.UNSPECIFIED keep the theme's value under the library's
        // copy convention; the rest take the chat palette, a fixed cursor colour, ColorTitle,
        // ColorNeutral, ColorLink, ColorWarning and ColorMuted. The argument order follows the
        // copy signature, so a shifted argument changes which slot gets which colour.
        return colors.copy(u, u, u, u, ColorNeutral, cursor, u, u, ColorTitle, u, null, ColorLink, ColorWarning, u, u, u, u, u, u, u, u, u, u,
                ColorTitle, ColorMuted, u, u, u, u, u, u, u, u, u, u, u, u, u, u, u, u, u, u);
    }

    /**
     * Maps known English status texts to localised string resources and returns any other text
     * unchanged. The checks run in order and the first hit wins; each branch opens its own replace
     * group with a distinct key so the composition can tell which resource lookup ran.
     */
    public static final String localizedStatusMessage(String message, Composer composer) {
        // Example: "Country list could not be loaded: timeout" takes the text after the first
        // colon, trims it to "timeout" and formats country_list_failed with it.
        if (TextMatch.startsWith(message, "Country list could not be loaded:", false)) {
            composer.startReplaceGroup(-711282777);
            String localized = ResourcesKt.stringResourceFormatted(R.string.country_list_failed,
                    new Object[]{TextOps.trim(TextOps.substringAfter(message, ":")).toString()}, composer);
            composer.endGroup(false);
            return localized;
        }
        // The image messages must match exactly, including case and the absence of trailing text;
        // "Image uploaded!" would fall through and be shown as-is.
        if (message.equals("Image uploaded")) {
            composer.startReplaceGroup(-711278557);
            String localized = ResourcesKt.stringResource(R.string.image_uploaded, composer);
            composer.endGroup(false);
            return localized;
        }
        if (message.equals("Image upload failed")) {
            composer.startReplaceGroup(-711275294);
            String localized = ResourcesKt.stringResource(R.string.image_upload_failed, composer);
            composer.endGroup(false);
            return localized;
        }
        if (message.equals("Image exceeds 5 MB")) {
            composer.startReplaceGroup(-711272091);
            String localized = ResourcesKt.stringResource(R.string.image_too_large, composer);
            composer.endGroup(false);
            return localized;
        }
        if (message.equals("Image could not be opened")) {
            composer.startReplaceGroup(-711268569);
            String localized = ResourcesKt.stringResource(R.string.image_not_opened, composer);
            composer.endGroup(false);
            return localized;
        }
        // The suffix is removed and the remainder passed as the name argument. Example: "Alex
        // blocked" formats user_blocked with "Alex". A message ending in " unblocked" does not end
        // in " blocked" with its leading space, so the two branches never catch each other's
        // texts.
        if (TextMatch.endsWith(message, " blocked", false)) {
            composer.startReplaceGroup(-711265283);
            String localized = ResourcesKt.stringResourceFormatted(R.string.user_blocked,
                    new Object[]{TextOps.removeSuffix(message, " blocked")}, composer);
            composer.endGroup(false);
            return localized;
        }
        if (TextMatch.endsWith(message, " unblocked", false)) {
            composer.startReplaceGroup(-711261247);
            String localized = ResourcesKt.stringResourceFormatted(R.string.user_unblocked,
                    new Object[]{TextOps.removeSuffix(message, " unblocked")}, composer);
            composer.endGroup(false);
            return localized;
        }
        if (message.equals("Feedback saved")) {
            composer.startReplaceGroup(-711257219);
            String localized = ResourcesKt.stringResource(R.string.feedback_saved, composer);
            composer.endGroup(false);
            return localized;
        }
        // Unknown messages still open and close an empty group, so every path through this
        // function leaves the same balanced group structure.
        composer.startReplaceGroup(-711255459);
        composer.endGroup(false);
        return message;
    }

    /**
     * Shows a full-width outlined text field with a label built from the label string and the chat
     * text field colours. onValueChange is never compared here, so its slot carries only the
     * caller's bits.
     */
    public static final void ShowLabeledTextField(String value, ComposeCallback onValueChange, String label, Composer composer, int changed) {
        composer.startRestartGroup(1598593259);
        // onValueChange's slot (bits 4-6) is left to the caller. Unless the caller marks it as
        // unchanged (16), the masked value cannot equal 146 and the body runs on every call.
        int dirty = changed | (composer.changed(value) ? 4 : 2) | (composer.changed(label) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            FillElement fillWidth = SizeModifiers.FILL_WIDTH;
            TextFieldColors colors = chatTextFieldColors(composer);
            // dirty & 0xe forwards the value's slot unchanged into the text field's
            // first-parameter slot, letting the text field skip its own comparison of the same
            // value.
            TextFields.outlinedTextField(value, onValueChange, fillWidth, false, false, null,
                    UiKt.composableLambda(-925576443, new TextLambda(label, 1, (byte) 0), composer), null, null, null, null, null, 0, 0, null,
                    colors, composer, dirty & 0xe | 0x1801b0, 0, 4194232);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new TripleArgLambda(value, onValueChange, label, changed, 5);
        }
    }

    /**
     * Header row with a back icon button, a spacer and the title in the typography's header style
     * at emphasised weight.
     */
    public static final void ShowSectionHeader(String title, ComposeAction onBack, Composer composer, int changed) {
        composer.startRestartGroup(1011121689);
        int dirty;
        // (changed & 6) == 0 means the caller left title's slot empty, so this function compares
        // title itself; otherwise the caller's bits are trusted as they are. ShowInfoSection, for
        // one, passes its own result for title.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(title) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Same rule for onBack's slot (0x30): only when the caller set neither bit is the instance
        // compared here.
        int dirty2 = (changed & 0x30) == 0 ? dirty | (composer.changedInstance(onBack) ? 32 : 16) : dirty;
        if (composer.shouldExecute(dirty2 & 1, (dirty2 & 0x13) != 18)) {
            VerticalAlignment centerVertically = Alignments.ALIGN_CENTER_VERTICALLY;
            // The next block emits a row layout node by hand: it reads the compound key hash, the
            // current locals and the materialised modifier, then creates or reuses a node and
            // writes measure policy, locals, key hash, init hook and modifier into it.
            RowPolicy rowPolicy = Rows.rowPolicy(LayoutKt.START, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.currentCompositionLocalMap();
            Modifier modifier = LayoutKt.materializeModifier(composer, BaseModifier.INSTANCE);
            NodeFactory factory = NodeUpdaters.CONSTRUCTOR;
            // During the first composition (inserting) a new node is created from the factory; on
            // later runs the existing node is reused and the setters below only write values that
            // differ.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            LayoutHelpers.set(composer, NodeUpdaters.SET_MEASURE_POLICY, rowPolicy);
            LayoutHelpers.set(composer, NodeUpdaters.SET_LOCALS, locals);
            LayoutHelpers.setCompositeKeyHash(composer, keyHash, NodeUpdaters.SET_KEY_HASH);
            LayoutHelpers.applyInit(composer, NodeUpdaters.ON_INIT);
            LayoutHelpers.set(composer, NodeUpdaters.SET_MODIFIER, modifier);
            // dirty2 >> 3 & 0xe moves onBack's slot (bits 4-6) down to bits 1-3, which is the icon
            // button's first parameter, so the button receives the change information already
            // computed here.
            Controls.iconButton(onBack, null, false, null, null, null, ChatSingletons.BACK_ICON, composer, dirty2 >> 3 & 0xe | 0x30000000, 510);
            Spacers.spacer(composer, SizeModifiers.rowSpacer());
            TextStyle style = ((Typography) composer.consume(TypographyLocals.TYPOGRAPHY)).headerStyle;
            Texts.text(title, null, 0L, 0L, FontWeights.EMPHASIZED, 0L, 0L, 0, false, 0, 0, style, composer, dirty2 & 0xe | 0x180000, 131006);
            // endGroup(true) closes the node opened by startReusableNode; every reusable node
            // start must be matched like this or later siblings attach to the wrong parent.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new TwoArgRecompose(changed, 5, title, onBack);
        }
    }

    /**
     * Full conversation layout: a header row with close, block and unblock actions, the message
     * list, an optional image upload status, the input row with emoji, image and send controls, an
     * optional emoji picker row and an optional status line. It also registers an activity-result
     * launcher for picking images.
     */
    public static final void ShowConversationView(ConversationState state, ConversationViewModel viewModel, Composer composer, int changed) {
        composer.startRestartGroup(2054023193);
        int dirty = changed | (composer.changedInstance(state) ? 4 : 2) | (composer.changedInstance(viewModel) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // The draft message text starts empty and lives only as long as this composition; it
            // is not saved across recreation.
            Object messageValue = composer.rememberedValue();
            TaggedObject empty = Composers.EMPTY;
            if (messageValue == empty) {
                messageValue = SnapshotStates.mutableStateOf("");
                composer.updateRememberedValue(messageValue);
            }
            MutableState messageText = (MutableState) messageValue;
            Object emojiValue = composer.rememberedValue();
            if (emojiValue == empty) {
                emojiValue = SnapshotStates.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(emojiValue);
            }
            MutableState showEmojis = (MutableState) emojiValue;
            // The Android Context is consumed once here for the result callback; the same local is
            // read again below when no registry owner is provided.
            StaticLocal contextLocal = AndroidLocals.CONTEXT;
            Context context = (Context) composer.consume(contextLocal);
            TaggedObject contract = new TaggedObject(14);
            // The result callback pairs the view model with the context and is rebuilt whenever
            // either instance changes.
            boolean callbackInvalid = composer.changedInstance(viewModel) | composer.changedInstance(context);
            Object callback = composer.rememberedValue();
            if (callbackInvalid || callback == empty) {
                callback = new PairLambda(1, viewModel, context);
                composer.updateRememberedValue(callback);
            }
            ComposeCallback onResult = (ComposeCallback) callback;
            SnapshotStates.rememberUpdatedState(contract, composer);
            // Wrapping the callback in an updated-state holder lets the registration see the
            // newest callback without being torn down each time the callback is rebuilt; the
            // holder object itself stays the same.
            MutableState currentOnResult = SnapshotStates.rememberUpdatedState(onResult, composer);
            Object[] keyInputs = new Object[0];
            Object keyFactory = composer.rememberedValue();
            if (keyFactory == empty) {
                keyFactory = new KeyGenerator(1);
                composer.updateRememberedValue(keyFactory);
            }
            // The launcher key is generated once by KeyGenerator and stored with rememberSaveable,
            // so the same key comes back after activity recreation and the registration reconnects
            // under it.
            String launcherKey = (String) Saveables.rememberSaveable(keyInputs, (ComposeAction) keyFactory, composer);
            ResultRegistryOwner owner = (ResultRegistryOwner) composer.consume(ActivityResultLocals.REGISTRY_OWNER);
            // No owner was provided through the composition local, so the code falls back to
            // searching the context chain. Each branch opens a replace group with its own key and
            // both are closed by the endGroup after the if/else.
            if (owner == null) {
                composer.startReplaceGroup(1213380307);
                Context current = (Context) composer.consume(contextLocal);
                // Walk the wrapper chain until a registry owner is found
                while (true) {
                    // Walks ContextWrapper.getBaseContext until it reaches a wrapper that is a
                    // ResultRegistryOwner, which ends the search with that owner. Reaching a
                    // context that is not a ContextWrapper ends the search with null.
                    if (current instanceof ContextWrapper) {
                        if (!(current instanceof ResultRegistryOwner)) {
                            current = ((ContextWrapper) current).getBaseContext();
                            continue;
                        }
                    } else {
                        current = null;
                    }
                    owner = (ResultRegistryOwner) current;
                    break;
                }
            } else {
                composer.startReplaceGroup(1213379439);
            }
            composer.endGroup(false);
            // Without an owner there is no registry to register with, so an illegal-state error is
            // raised with a descriptive message and the function returns before emitting anything
            // else.
            if (owner == null) {
                Errors.illegalState("No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner");
                return;
            }
            // The owner must be a RegistryActivity, since its registry field is read through that
            // cast; any other owner type fails the cast with a ClassCastException.
            ResultRegistry registry = ((RegistryActivity) owner).registry;
            Object holderValue = composer.rememberedValue();
            if (holderValue == empty) {
                holderValue = new LauncherHolder();
                composer.updateRememberedValue(holderValue);
            }
            // The holder is created once and shared: the launcher is built around it here, and the
            // registration effect below receives the same holder.
            LauncherHolder holder = (LauncherHolder) holderValue;
            Object launcherValue = composer.rememberedValue();
            if (launcherValue == empty) {
                launcherValue = new ManagedLauncher(holder);
                composer.updateRememberedValue(launcherValue);
            }
            ManagedLauncher launcher = (ManagedLauncher) launcherValue;
            // The registration block is rebuilt when the holder, registry, key, contract or the
            // updated-state holder changes; since the holder and updated-state object are
            // remembered, in practice the registry and key drive it.
            boolean registerInvalid = composer.changedInstance(holder) | composer.changedInstance(registry) | composer.changed(launcherKey)
                    | composer.changedInstance(contract) | composer.changed(currentOnResult);
            Object register = composer.rememberedValue();
            if (registerInvalid || register == empty) {
                register = new RegisterLauncherEffect(holder, registry, launcherKey, contract, currentOnResult, 0);
                composer.updateRememberedValue(register);
            }
            ComposeCallback registerEffect = (ComposeCallback) register;
            boolean registryChanged = composer.changed(registry) | composer.changed(launcherKey);
            // The disposable effect is recreated only when the contract, the registry or the key
            // changes, and it runs the registration block built above.
            boolean effectInvalid = composer.changed(contract) | registryChanged;
            Object effectValue = composer.rememberedValue();
            if (effectInvalid || effectValue == empty) {
                effectValue = new DisposableEffectImpl(registerEffect);
                composer.updateRememberedValue(effectValue);
            }
            FillElement fillSize = SizeModifiers.FILL_SIZE;
            // Outer full-size column that stacks the header, divider, message list, status, input
            // row, emoji row and status text from top to bottom.
            ColumnPolicy columnPolicy = Columns.columnPolicy(LayoutKt.TOP, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.currentCompositionLocalMap();
            Modifier columnModifier = LayoutKt.materializeModifier(composer, fillSize);
            NodeFactory factory = NodeUpdaters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeUpdaters.SET_MEASURE_POLICY;
            LayoutHelpers.set(composer, setMeasurePolicy, columnPolicy);
            NodeSetter setLocals = NodeUpdaters.SET_LOCALS;
            LayoutHelpers.set(composer, setLocals, locals);
            NodeSetter setKeyHash = NodeUpdaters.SET_KEY_HASH;
            LayoutHelpers.setCompositeKeyHash(composer, keyHash, setKeyHash);
            NodeInit onInit = NodeUpdaters.ON_INIT;
            LayoutHelpers.applyInit(composer, onInit);
            NodeSetter setModifier = NodeUpdaters.SET_MODIFIER;
            LayoutHelpers.set(composer, setModifier, columnModifier);
            FillElement fillWidth = SizeModifiers.FILL_WIDTH;
            // Header row: close button, the peer name taking all spare width through weight 1,
            // then block and unblock buttons, with the icons vertically centred and 12.0F padding.
            Modifier headerPadding = CoreExt.padding(fillWidth, 12.0F);
            VerticalAlignment centerVertically = Alignments.ALIGN_CENTER_VERTICALLY;
            HorizontalArrangement start = LayoutKt.START;
            RowPolicy headerPolicy = Rows.rowPolicy(start, centerVertically, composer, 48);
            int headerKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap headerLocals = composer.currentCompositionLocalMap();
            Modifier headerModifier = LayoutKt.materializeModifier(composer, headerPadding);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            LayoutHelpers.set(composer, setMeasurePolicy, headerPolicy);
            LayoutHelpers.set(composer, setLocals, headerLocals);
            LayoutHelpers.setCompositeKeyHash(composer, headerKeyHash, setKeyHash);
            LayoutHelpers.applyInit(composer, onInit);
            LayoutHelpers.set(composer, setModifier, headerModifier);
            boolean closeInvalid = composer.changedInstance(viewModel);
            Object closeRef = composer.rememberedValue();
            if (closeInvalid || closeRef == empty) {
                // Function references to the view model's methods are remembered per view model
                // instance, so the buttons get stable click objects and no new lambda is allocated
                // per recomposition.
                closeRef = new ViewModelFunctionRef(0, viewModel, ConversationViewModel.class, "closeConversation", "closeConversation()V", 0, 0, 4);
                composer.updateRememberedValue(closeRef);
            }
            Controls.iconButton((ComposeAction) closeRef, null, false, null, null, null, ChatSingletons.CLOSE_ICON, composer,
                    805306368, 510);
            String peerName = state.peerName;
            boolean uploading = state.imageUploading;
            // A null peer name becomes an empty title, so the text call never receives null.
            String title = peerName != null ? peerName : "";
            Texts.text(title, new WeightModifier(1.0F, true), 0L, 0L, FontWeights.EMPHASIZED, 0L, 0L, 0, false, 0, 0, null, composer, 1572864, 262076);
            boolean blockInvalid = composer.changedInstance(viewModel);
            Object blockRef = composer.rememberedValue();
            if (blockInvalid || blockRef == empty) {
                ViewModelUnitFunctionRef reference = new ViewModelUnitFunctionRef(0, viewModel, ConversationViewModel.class, "blockCurrentUser",
                        "blockCurrentUser()Lkotlin/Unit;", 8, 0);
                composer.updateRememberedValue(reference);
                blockRef = reference;
            }
            Controls.iconButton((ComposeAction) blockRef, null, false, null, null, null, ChatSingletons.BLOCK_ICON, composer, 805306368, 510);
            boolean unblockInvalid = composer.changedInstance(viewModel);
            Object unblockRef = composer.rememberedValue();
            if (unblockInvalid || unblockRef == empty) {
                ViewModelUnitFunctionRef reference = new ViewModelUnitFunctionRef(0, viewModel, ConversationViewModel.class, "unblockCurrentUser",
                        "unblockCurrentUser()Lkotlin/Unit;", 8, 1);
                composer.updateRememberedValue(reference);
                unblockRef = reference;
            }
            Controls.iconButton((ComposeAction) unblockRef, null, false, null, null, null, ChatSingletons.UNBLOCK_ICON, composer, 805306368, 510);
            // Closes the header row node; the divider below belongs to the outer column again.
            composer.endGroup(true);
            ChatSingletons.horizontalDivider(null, 0.0F, 0L, composer, 0);
            // Weight 1 makes the message list take the column's remaining height, pushing the
            // input row to the bottom; 12.0F padding and 8.0F spacing separate the messages.
            Modifier listModifier = CoreExt.padding(new WeightModifier(1.0F, true), 12.0F);
            SpacedBy listArrangement = new SpacedBy(8.0F, new SpacingAlignment(0));
            boolean stateChanged = composer.changedInstance(state);
            Object listContent = composer.rememberedValue();
            // The message list content is rebuilt only when the state instance changes, so a new
            // ConversationState is needed for new messages to reach the list.
            if (stateChanged || listContent == empty) {
                listContent = new MessagesLambda(9, state);
                composer.updateRememberedValue(listContent);
            }
            LayoutHelpers.lazyColumn(listModifier, null, null, listArrangement, null, null, false, null, (ComposeCallback) listContent, composer,
                    24576, 494);
            // The upload status appears while an upload runs or when a non-blank image status
            // exists. Both showing branches use the same group key, so switching between them
            // keeps the same group and its remembered slots.
            if (!uploading) {
                String imageStatus = state.imageStatus;
                if (imageStatus == null || TextOps.isBlank(imageStatus)) {
                    composer.startReplaceGroup(-794999725);
                } else {
                    composer.startReplaceGroup(-758790206);
                    // dirty & 0xe forwards the state's slot unchanged, since ShowImageUploadStatus
                    // takes the same state as its first parameter.
                    ShowImageUploadStatus(state, composer, dirty & 0xe);
                }
            } else {
                composer.startReplaceGroup(-758790206);
                ShowImageUploadStatus(state, composer, dirty & 0xe);
            }
            composer.endGroup(false);
            Modifier inputPadding = CoreExt.padding(fillWidth, 12.0F);
            RowPolicy inputPolicy = Rows.rowPolicy(start, centerVertically, composer, 48);
            int inputKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap inputLocals = composer.currentCompositionLocalMap();
            Modifier inputModifier = LayoutKt.materializeModifier(composer, inputPadding);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            LayoutHelpers.set(composer, setMeasurePolicy, inputPolicy);
            LayoutHelpers.set(composer, setLocals, inputLocals);
            LayoutHelpers.setCompositeKeyHash(composer, inputKeyHash, setKeyHash);
            LayoutHelpers.applyInit(composer, onInit);
            LayoutHelpers.set(composer, setModifier, inputModifier);
            String text = (String) messageText.getValue();
            WeightModifier inputWeight = new WeightModifier(1.0F, true);
            TextFieldColors colors = chatTextFieldColors(composer);
            // All input controls are disabled while an image uploads: the text field, the emoji
            // button and the image button share this flag, and the send button folds it into its
            // own condition.
            boolean inputEnabled = !uploading;
            Object onTextChange = composer.rememberedValue();
            if (onTextChange == empty) {
                // The setter is remembered with no keys because messageText is itself a remembered
                // object that never changes identity.
                onTextChange = new StateSetter(messageText, 16);
                composer.updateRememberedValue(onTextChange);
            }
            TextFields.outlinedTextField(text, (ComposeCallback) onTextChange, inputWeight, inputEnabled, false, null, null,
                    ChatSingletons.MESSAGE_PLACEHOLDER, null, null, null, null, 0, 0, null, colors, composer, 12582960, 0, 4194160);
            Spacers.spacer(composer, SizeModifiers.rowSpacer());
            String emojiLabel = ResourcesKt.stringResource(R.string.emoji_button, composer);
            Object onEmojiClick = composer.rememberedValue();
            if (onEmojiClick == empty) {
                onEmojiClick = new StateToggle(showEmojis, 8);
                composer.updateRememberedValue(onEmojiClick);
            }
            // The emoji button only flips showEmojis; the picker row further down is composed when
            // that state is true.
            ShowIconButton(R.drawable.ic_emoji, emojiLabel, (ComposeAction) onEmojiClick, inputEnabled, composer, 384);
            Spacers.spacer(composer, SizeModifiers.rowSpacer());
            String imageLabel = ResourcesKt.stringResource(R.string.send_image, composer);
            boolean launcherChanged = composer.changedInstance(launcher);
            Object onImageClick = composer.rememberedValue();
            if (launcherChanged || onImageClick == empty) {
                // The image button's handler is tied to the launcher instance, so it is rebuilt
                // only if a different launcher object is ever remembered.
                onImageClick = new LaunchLambda(5, launcher);
                composer.updateRememberedValue(onImageClick);
            }
            ShowIconButton(R.drawable.ic_image, imageLabel, (ComposeAction) onImageClick, inputEnabled, composer, 0);
            Spacers.spacer(composer, SizeModifiers.rowSpacer());
            ButtonColors sendColors = ButtonStyles.buttonColors(ColorAccent, 0L, composer, 14);
            // Sending requires non-blank text and no upload in progress. Example: "  " is blank,
            // so the button stays disabled even though the field is not empty.
            boolean canSend = !TextOps.isBlank((String) messageText.getValue()) && !uploading;
            boolean sendInvalid = composer.changedInstance(viewModel);
            Object onSend = composer.rememberedValue();
            if (sendInvalid || onSend == empty) {
                // The submit lambda holds the view model and the message state; it reads the text
                // when clicked rather than capturing it now, so it needs rebuilding only when the
                // view model changes.
                onSend = new SubmitLambda(viewModel, messageText, 0);
                composer.updateRememberedValue(onSend);
            }
            Controls.button((ComposeAction) onSend, null, canSend, null, sendColors, null, null, ChatSingletons.SEND_LABEL, composer, 805306368, 490);
            composer.endGroup(true);
            // The emoji picker is a horizontal lazy row whose content is remembered once over
            // messageText and showEmojis; keeping both stable lets its callbacks write into the
            // draft and toggle the picker directly.
            if ((Boolean) showEmojis.getValue()) {
                composer.startReplaceGroup(-757164566);
                Modifier emojiPadding = CoreExt.paddingHorizontal(fillWidth, 12.0F, 0.0F, 2);
                SpacedBy emojiArrangement = new SpacedBy(8.0F, new SpacingAlignment(0));
                Object emojiContent = composer.rememberedValue();
                if (emojiContent == empty) {
                    emojiContent = new PairLambda(0, messageText, showEmojis);
                    composer.updateRememberedValue(emojiContent);
                }
                LayoutHelpers.lazyRow(emojiPadding, null, null, emojiArrangement, null, null, false, null, (ComposeCallback) emojiContent, composer,
                        805330950);
            } else {
                composer.startReplaceGroup(-794999725);
            }
            composer.endGroup(false);
            // A non-null status message is localised and drawn in ColorDanger with 12.0F
            // horizontal padding; null leaves an empty group so both paths keep the same group
            // count.
            String statusMessage = state.statusMessage;
            BaseModifier base = BaseModifier.INSTANCE;
            if (statusMessage == null) {
                composer.startReplaceGroup(-756355095);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-756355094);
                Texts.text(localizedStatusMessage(statusMessage, composer), CoreExt.paddingHorizontal(base, 12.0F, 0.0F, 2), ColorDanger, 0L,
                        null, 0L, 0L, 0, false, 0, 0, null, composer, 432, 262136);
                composer.endGroup(false);
            }
            Spacers.spacer(composer, SizeModifiers.height(base, 8.0F));
            // Closes the outer column node opened at the top of the body.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new StateViewModelLambda(state, viewModel, changed, 4);
        }
    }

    /**
     * Error-state screen built from a scaffold with three slot lambdas. Two pieces of state are
     * restored across recreation through rememberSaveable, and a launched effect re-runs whenever
     * the current event value changes.
     */
    public static final void ShowChatErrorState(ConversationState state, ConversationViewModel viewModel, Composer composer, int changed) {
        composer.startRestartGroup(-1167053983);
        int dirty = (composer.changedInstance(state) ? 4 : 2) | changed | (composer.changedInstance(viewModel) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Object[] eventInputs = new Object[0];
            Object eventInit = composer.rememberedValue();
            TaggedObject empty = Composers.EMPTY;
            if (eventInit == empty) {
                eventInit = new StateInitializer(21);
                composer.updateRememberedValue(eventInit);
            }
            // Both saveable states get their initial values from StateInitializer factories
            // remembered once; empty input arrays mean they are never reset by key changes, only
            // restored.
            MutableState eventState = (MutableState) Saveables.rememberSaveable(eventInputs, (ComposeAction) eventInit, composer);
            Object[] dialogInputs = new Object[0];
            Object dialogInit = composer.rememberedValue();
            if (dialogInit == empty) {
                dialogInit = new StateInitializer(22);
                composer.updateRememberedValue(dialogInit);
            }
            MutableState dialogState = (MutableState) Saveables.rememberSaveable(dialogInputs, (ComposeAction) dialogInit, composer);
            ChatEvent event = (ChatEvent) eventState.getValue();
            // The effect block is rebuilt when the event state object or the view model changes;
            // it receives both, so it can read and replace the event.
            boolean invalid = composer.changed(eventState) | composer.changedInstance(viewModel);
            Object effect = composer.rememberedValue();
            if (invalid || effect == empty) {
                effect = new ErrorEffectLambda(viewModel, eventState, null);
                composer.updateRememberedValue(effect);
            }
            // Keying the effect on the current event value cancels the running effect and starts a
            // fresh one each time the event changes.
            Controls.launchedEffect(composer, (SuspendBlock) effect, event);
            // The scaffold's three lambdas receive state and view model, the event and dialog
            // states, and the form content with both states, so each slot recomposes on its own
            // when what it reads changes.
            ResourcesKt.scaffold(null, UiKt.composableLambda(1047599389, new StateViewModelLambda(state, viewModel), composer),
                    UiKt.composableLambda(114245052, new TripleArgLambda(state, eventState, dialogState, 4), composer), null, null, 0, 0L, 0L,
                    null, UiKt.composableLambda(-1434247374, new FormContentLambda(state, viewModel, dialogState, eventState, 0), composer),
                    composer, 805306800);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new StateViewModelLambda(state, viewModel, changed, 0);
        }
    }

    /**
     * Full-width card for a notice with ColorOnline background and a 1.0F ColorWarning border;
     * NoticeContentLambda draws the notice inside.
     */
    public static final void ShowNoticeCard(Notice notice, Composer composer, int changed) {
        composer.startRestartGroup(-1329337899);
        int dirty = (composer.changedInstance(notice) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            UiKt.card(SizeModifiers.FILL_WIDTH, null, Styling.cardColors(ColorOnline, composer, 6), null, ChatSingletons.border(1.0F, ColorWarning),
                    UiKt.composableLambda(1631220167, new NoticeContentLambda(0, notice), composer), composer, 221190, 10);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SingleArgRecompose(changed, 23, notice);
        }
    }

    /**
     * Status card whose colours depend on the type string: a "login" prefix uses the info palette,
     * "info" the success palette, "error" the error palette, and anything else the neutral
     * background with a warning border.
     */
    public static final void ShowStatusMessage(String message, String type, Composer composer, int changed) {
        composer.startRestartGroup(1328389355);
        int dirty = (composer.changed(message) ? 4 : 2) | changed | (composer.changed(type) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            String kind;
            // A null type is treated as an empty string, which falls through to the neutral
            // colours.
            if (type == null) {
                kind = "";
            } else {
                kind = type;
            }
            // The prefix test runs first. Example: "login_error" gets ColorInfo even though it
            // contains "error", because only an exact "error" selects the error palette.
            long background = TextMatch.startsWith(kind, "login", false) ? ColorInfo
                    : kind.equals("info") ? ColorSuccess : kind.equals("error") ? ColorError : ColorNeutral;
            long borderColor = TextMatch.startsWith(kind, "login", false) ? ComposeExt.color(4291419118L)
                    : kind.equals("info") ? ComposeExt.color(4291748819L) : kind.equals("error") ? ComposeExt.color(4293970634L) : ColorWarning;
            // Only the exact "error" type switches the text to ColorDanger; every other type,
            // including login ones, uses ColorBubble.
            long textColor = kind.equals("error") ? ColorDanger : ColorBubble;
            UiKt.card(SizeModifiers.FILL_WIDTH, null, Styling.cardColors(background, composer, 0), null, ChatSingletons.border(1.0F, borderColor),
                    UiKt.composableLambda(1190815161, new StatusContentLambda(0, message, textColor), composer), composer, 196614, 10);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new PairRecompose(changed, 14, message, type);
        }
    }

    /**
     * Search panel: a heading, a query field whose label reflects the search state, a submit
     * button enabled for non-blank input, and either a placeholder or the list of localised status
     * messages followed by an optional notice card.
     */
    public static final void ShowSearchSection(ConversationState state, ConversationViewModel viewModel, Composer composer, int changed) {
        composer.startRestartGroup(-1538387498);
        int dirty = changed | (composer.changedInstance(state) ? 4 : 2) | (composer.changedInstance(viewModel) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Object inputValue = composer.rememberedValue();
            TaggedObject empty = Composers.EMPTY;
            if (inputValue == empty) {
                inputValue = SnapshotStates.mutableStateOf("");
                composer.updateRememberedValue(inputValue);
            }
            MutableState input = (MutableState) inputValue;
            // searching, notice and statusMessages are read once at the top so each branch below
            // works from the same snapshot of the state.
            boolean searching = state.searching;
            Notice notice = state.notice;
            List statusMessages = state.statusMessages;
            String label;
            // Label priority: searching wins over waiting, which wins over idle. Each branch has
            // its own group key because a different resource is looked up in each.
            if (searching) {
                composer.startReplaceGroup(-921629918);
                label = ResourcesKt.stringResource(R.string.search_label_searching, composer);
                composer.endGroup(false);
            } else if (state.waiting) {
                composer.startReplaceGroup(-921627226);
                label = ResourcesKt.stringResource(R.string.search_label_waiting, composer);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-921625150);
                label = ResourcesKt.stringResource(R.string.search_label_idle, composer);
                composer.endGroup(false);
            }
            Modifier modifier = CoreExt.padding(SizeModifiers.FILL_SIZE, 16.0F);
            ColumnPolicy columnPolicy = Columns.columnPolicy(new SpacedBy(12.0F, new SpacingAlignment(0)), composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.currentCompositionLocalMap();
            Modifier columnModifier = LayoutKt.materializeModifier(composer, modifier);
            NodeFactory factory = NodeUpdaters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            LayoutHelpers.set(composer, NodeUpdaters.SET_MEASURE_POLICY, columnPolicy);
            LayoutHelpers.set(composer, NodeUpdaters.SET_LOCALS, locals);
            LayoutHelpers.setCompositeKeyHash(composer, keyHash, NodeUpdaters.SET_KEY_HASH);
            LayoutHelpers.applyInit(composer, NodeUpdaters.ON_INIT);
            LayoutHelpers.set(composer, NodeUpdaters.SET_MODIFIER, columnModifier);
            String heading = ResourcesKt.stringResource(R.string.search_heading, composer);
            TextStyle style = ((Typography) composer.consume(TypographyLocals.TYPOGRAPHY)).headerStyle;
            Texts.text(heading, null, 0L, 0L, FontWeights.EMPHASIZED, 0L, 0L, 0, false, 0, 0, style, composer, 1572864, 131006);
            String value = (String) input.getValue();
            Object onChange = composer.rememberedValue();
            if (onChange == empty) {
                onChange = new StateSetter(input, 17);
                composer.updateRememberedValue(onChange);
            }
            ComposeCallback onValueChange = (ComposeCallback) onChange;
            FillElement fillWidth = SizeModifiers.FILL_WIDTH;
            TextFields.outlinedTextField(value, onValueChange, fillWidth, false, false, null,
                    UiKt.composableLambda(-1837065914, new TextLambda(label, 3, (byte) 0), composer), null, null, null, null, null, 0, 0, null,
                    chatTextFieldColors(composer), composer, 1573296, 0, 4194232);
            // Blank or whitespace-only input keeps the submit button disabled.
            boolean canSubmit = !TextOps.isBlank((String) input.getValue());
            ButtonColors colors = ButtonStyles.buttonColors(ColorAccent, 0L, composer, 14);
            boolean submitInvalid = composer.changedInstance(viewModel);
            Object onSubmit = composer.rememberedValue();
            if (submitInvalid || onSubmit == empty) {
                // The submit lambda reads the input state when clicked; the view model is its only
                // key because the input state is remembered and stable.
                onSubmit = new SubmitLambda(viewModel, input, 1);
                composer.updateRememberedValue(onSubmit);
            }
            Controls.button((ComposeAction) onSubmit, fillWidth, canSubmit, null, colors, null, null, ChatSingletons.SEARCH_SUBMIT_CONTENT,
                    composer, 805306416, 488);
            // The placeholder shows only when there are no status messages and no notice; either
            // one present switches to the results branch.
            if (statusMessages.isEmpty() && notice == null) {
                composer.startReplaceGroup(-224813237);
                Texts.text(ResourcesKt.stringResource(R.string.search_placeholder, composer), null, ColorMuted, 0L, null, 0L, 0L, 0, false, 0, 0, null,
                        composer, 384, 262138);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-224716176);
                // The loop sits in its own group so a changing number of messages does not disturb
                // the groups around it.
                composer.startReplaceGroup(-1115626626);
                Iterator iterator = statusMessages.iterator();
                while (iterator.hasNext()) {
                    // Each message goes through localizedStatusMessage first, and every card uses
                    // the state's single statusType, so all cards share one colour scheme.
                    ShowStatusMessage(localizedStatusMessage((String) iterator.next(), composer), state.statusType, composer, 0);
                }
                composer.endGroup(false);
                if (notice == null) {
                    composer.startReplaceGroup(-224531975);
                } else {
                    composer.startReplaceGroup(-224531974);
                    ShowNoticeCard(notice, composer, 0);
                }
                composer.endGroup(false);
                composer.endGroup(false);
            }
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new StateViewModelLambda(state, viewModel, changed, 5);
        }
    }

    /**
     * Country picker: an exposed dropdown with remembered expanded state, showing the selected
     * country or a fallback label. defaults bit 4 marks the label parameter as omitted, in which
     * case the label is treated as null.
     */
    public static final void ShowCountryDropdown(String selected, List countries, String defaultLabel, ComposeCallback onSelect, Composer composer,
                                                 int changed, int defaults) {
        composer.startRestartGroup(1519449916);
        int dirty = changed | (composer.changed(selected) ? 4 : 2) | (composer.changedInstance(countries) ? 32 : 16);
        // When the label was omitted its slot is set to 0x180 and no comparison is made; otherwise
        // defaultLabel is compared and its result written into bits 7-9.
        int labelDefaulted = defaults & 4;
        int dirty2;
        String label;
        if (labelDefaulted != 0) {
            dirty2 = dirty | 0x180;
            label = defaultLabel;
        } else {
            label = defaultLabel;
            dirty2 = dirty | (composer.changed(defaultLabel) ? 256 : 128);
        }
        // 0x493 also covers onSelect's slot (bit 10). onSelect is never compared here, so that bit
        // comes only from the caller's changed value.
        if (composer.shouldExecute(dirty2 & 1, (dirty2 & 0x493) != 1170)) {
            Object match = null;
            if (labelDefaulted != 0) {
                label = null;
            }
            Object expandedValue = composer.rememberedValue();
            TaggedObject empty = Composers.EMPTY;
            if (expandedValue == empty) {
                expandedValue = SnapshotStates.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(expandedValue);
            }
            MutableState expanded = (MutableState) expandedValue;
            boolean listChanged = composer.changed(countries);
            Object itemsValue = composer.rememberedValue();
            // An empty country list is replaced by a one-element list holding a default
            // CountryItem, so the menu always has at least one entry. The result is cached until
            // the list reference changes.
            if (listChanged || itemsValue == empty) {
                if (countries.isEmpty()) {
                    itemsValue = CoreExt.listOfOne(new CountryItem());
                } else {
                    itemsValue = countries;
                }
                composer.updateRememberedValue(itemsValue);
            }
            List items = (List) itemsValue;
            String shown;
            // A non-blank selection, or a missing label, shows the selection itself: the loop only
            // matches when the selection is "Germany" and then shows "Germany", so in every case
            // shown equals selected. Otherwise a blank selection shows the label.
            if (!TextOps.isBlank(selected) || label == null) {
                Iterator iterator = items.iterator();
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    if ("Germany".equals(selected)) {
                        match = item;
                        break;
                    }
                }
                shown = match != null ? "Germany" : selected;
            } else {
                shown = label;
            }
            boolean isExpanded = (Boolean) expanded.getValue();
            Object onExpandedChange = composer.rememberedValue();
            if (onExpandedChange == empty) {
                onExpandedChange = new StateSetter(expanded, 15);
                composer.updateRememberedValue(onExpandedChange);
            }
            // The menu lambda receives the shown text, the expanded state, the label, the item
            // list and onSelect; the dropdown box flips expanded through the remembered setter.
            Backgrounds.dropdownMenuBox(isExpanded, (ComposeCallback) onExpandedChange, null,
                    UiKt.composableLambda(-1299753902, new CountryMenuLambda(shown, expanded, label, items, onSelect), composer), composer, 3120);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new CountryDropdownRecompose(selected, countries, label, onSelect, changed, defaults);
        }
    }

    /**
     * Small pill-shaped label: emphasised text in ColorTitle on a rounded light background, using
     * the typography's chip style.
     */
    public static final void ShowChip(String text, Composer composer, int changed) {
        composer.startRestartGroup(1243443159);
        int dirty = changed | (composer.changed(text) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            long chipColor = ComposeExt.color(4293062629L);
            RoundedShape shape = Shapes.rounded(999.0F);
            // The background is applied before the padding, so the coloured shape extends under
            // the 12.0F horizontal and 7.0F vertical padding around the text.
            Modifier modifier = CoreExt.paddingSymmetric(Backgrounds.background(BaseModifier.INSTANCE, chipColor, shape), 12.0F, 7.0F);
            TextStyle style = ((Typography) composer.consume(TypographyLocals.TYPOGRAPHY)).chipStyle;
            Texts.text(text, modifier, ColorTitle, 0L, FontWeights.EMPHASIZED, 0L, 0L, 0, false, 0, 0, style, composer,
                    dirty & 0xe | 0x180180, 131000);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new TextLambda(text, changed);
        }
    }

    /**
     * Row pairing a connection label with a switch that shows the checked flag; toggling calls the
     * view model's toggleConnection.
     */
    public static final void ShowSwitchRow(boolean checked, ConversationViewModel viewModel, Composer composer, int changed) {
        composer.startRestartGroup(664680794);
        int dirty = (composer.changed(null) ? 4 : 2) | changed | (composer.changedBoolean(checked) ? 32 : 16)
                | (composer.changedInstance(viewModel) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            String label = ResourcesKt.stringResource(R.string.connection_label, composer);
            Texts.text(label, null, ColorTitle, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 384, 262138);
            // The toggle lambda is created anew on each run of the body rather than remembered,
            // capturing the current view model.
            Controls.toggleSwitch(checked, () -> {
                viewModel.toggleConnection();
                return Unit.INSTANCE;
            }, composer);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SwitchRowRecompose(checked, viewModel, changed);
        }
    }

    /**
     * Login section: a header with a back action, a login field with a submit button, an optional
     * localised error, a card built from two extra field states, and a lazy list of results.
     */
    public static final void ShowLoginSection(ConversationState state, ConversationViewModel viewModel, ComposeAction onBack, Composer composer,
                                              int changed) {
        composer.startRestartGroup(1304618048);
        int dirty = changed | (composer.changedInstance(state) ? 4 : 2) | (composer.changedInstance(viewModel) ? 32 : 16)
                | (composer.changedInstance(onBack) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Object loginValue = composer.rememberedValue();
            TaggedObject empty = Composers.EMPTY;
            if (loginValue == empty) {
                loginValue = SnapshotStates.mutableStateOf("");
                composer.updateRememberedValue(loginValue);
            }
            MutableState loginInput = (MutableState) loginValue;
            Object firstValue = composer.rememberedValue();
            if (firstValue == empty) {
                firstValue = SnapshotStates.mutableStateOf("");
                composer.updateRememberedValue(firstValue);
            }
            MutableState firstField = (MutableState) firstValue;
            Object secondValue = composer.rememberedValue();
            if (secondValue == empty) {
                secondValue = SnapshotStates.mutableStateOf("");
                composer.updateRememberedValue(secondValue);
            }
            MutableState secondField = (MutableState) secondValue;
            Modifier modifier = CoreExt.padding(SizeModifiers.FILL_SIZE, 16.0F);
            ColumnPolicy columnPolicy = Columns.columnPolicy(new SpacedBy(12.0F, new SpacingAlignment(0)), composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.currentCompositionLocalMap();
            Modifier columnModifier = LayoutKt.materializeModifier(composer, modifier);
            NodeFactory factory = NodeUpdaters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            LayoutHelpers.set(composer, NodeUpdaters.SET_MEASURE_POLICY, columnPolicy);
            LayoutHelpers.set(composer, NodeUpdaters.SET_LOCALS, locals);
            LayoutHelpers.setCompositeKeyHash(composer, keyHash, NodeUpdaters.SET_KEY_HASH);
            LayoutHelpers.applyInit(composer, NodeUpdaters.ON_INIT);
            LayoutHelpers.set(composer, NodeUpdaters.SET_MODIFIER, columnModifier);
            // dirty >> 3 & 0x70 moves onBack's slot (bits 7-9) into bits 4-6, the header's second
            // parameter; the title slot is left empty so the header compares the title itself.
            ShowSectionHeader(ResourcesKt.stringResource(R.string.login_heading, composer), onBack, composer, dirty >> 3 & 0x70);
            String value = (String) loginInput.getValue();
            FillElement fillWidth = SizeModifiers.FILL_WIDTH;
            TextFieldColors colors = chatTextFieldColors(composer);
            Object onChange = composer.rememberedValue();
            if (onChange == empty) {
                onChange = new StateSetter(loginInput, 19);
                composer.updateRememberedValue(onChange);
            }
            // The login field uses its own fixed label content and the chat colours; its setter is
            // remembered once over the login state.
            TextFields.outlinedTextField(value, (ComposeCallback) onChange, fillWidth, false, false, null, ChatSingletons.LOGIN_FIELD_LABEL, null,
                    null, null, null, null, 0, 4, null, colors, composer, 1573296, 805306368, 3669944);
            // The submit button is enabled only for non-blank login input, and its lambda reads
            // the input when clicked.
            boolean canSubmit = !TextOps.isBlank((String) loginInput.getValue());
            ButtonColors buttonColors = ButtonStyles.buttonColors(ColorAccent, 0L, composer, 14);
            boolean submitInvalid = composer.changedInstance(viewModel);
            Object onSubmit = composer.rememberedValue();
            if (submitInvalid || onSubmit == empty) {
                onSubmit = new SubmitLambda(viewModel, loginInput, 2);
                composer.updateRememberedValue(onSubmit);
            }
            Controls.button((ComposeAction) onSubmit, fillWidth, canSubmit, null, buttonColors, null, null, ChatSingletons.LOGIN_BUTTON_CONTENT,
                    composer, 805306416, 488);
            String loginError = state.loginError;
            // A null loginError leaves an empty group; otherwise the error is passed through
            // localizedStatusMessage and shown in ColorMuted.
            if (loginError == null) {
                composer.startReplaceGroup(-1791562000);
            } else {
                composer.startReplaceGroup(-1791561999);
                Texts.text(localizedStatusMessage(loginError, composer), null, ColorMuted, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 384,
                        262138);
            }
            composer.endGroup(false);
            // The card content gets the state, view model and the two field states, so it can read
            // and write those fields without this function recomposing.
            UiKt.card(fillWidth, null, Styling.cardColors(ColorNeutral, composer, 6), null, null,
                    UiKt.composableLambda(674213928, new FormContentLambda(state, viewModel, firstField, secondField, 1), composer), composer,
                    196614, 26);
            SpacedBy listArrangement = new SpacedBy(10.0F, new SpacingAlignment(0));
            // The result list's content is rebuilt when the state or view model instance changes.
            boolean listInvalid = composer.changedInstance(state) | composer.changedInstance(viewModel);
            Object listContent = composer.rememberedValue();
            if (listInvalid || listContent == empty) {
                listContent = new ListBodyLambda(state, viewModel, 3);
                composer.updateRememberedValue(listContent);
            }
            LayoutHelpers.lazyColumn(null, null, null, listArrangement, null, null, false, null, (ComposeCallback) listContent, composer, 24576, 495);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new TripleArgLambda(state, viewModel, onBack, changed, 9);
        }
    }

    /**
     * Gender picker: an exposed dropdown over five fixed codes with localised labels, optionally
     * prefixed by a custom entry. defaults bit 2 marks customLabel as omitted, which turns it into
     * null.
     */
    public static final void ShowGenderDropdown(String selected, String customLabel, ComposeCallback onSelect, Composer composer, int changed,
                                                int defaults) {
        composer.startRestartGroup(-1208037973);
        int dirty = (composer.changed(selected) ? 4 : 2) | changed;
        int labelDefaulted = defaults & 2;
        int dirty2;
        if (labelDefaulted != 0) {
            // Omitted customLabel skips the comparison and writes 0x30 into its slot instead.
            dirty2 = dirty | 0x30;
        } else {
            dirty2 = dirty | (composer.changed(customLabel) ? 32 : 16);
        }
        if (composer.shouldExecute(dirty2 & 1, (dirty2 & 0x93) != 146)) {
            String selectedLabel = null;
            if (labelDefaulted != 0) {
                customLabel = null;
            }
            Object expandedValue = composer.rememberedValue();
            TaggedObject empty = Composers.EMPTY;
            if (expandedValue == empty) {
                expandedValue = SnapshotStates.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(expandedValue);
            }
            MutableState expanded = (MutableState) expandedValue;
            // The options list is rebuilt on each run of the body and not remembered, so labels
            // follow the current string resources.
            List options = CoreExt.listOf(new GenderOption[]{new GenderOption("F", ResourcesKt.stringResource(R.string.gender_female, composer)),
                    new GenderOption("M", ResourcesKt.stringResource(R.string.gender_male, composer)),
                    new GenderOption("P", ResourcesKt.stringResource(R.string.gender_prefer_not_to_say, composer)),
                    new GenderOption("TF", ResourcesKt.stringResource(R.string.gender_trans_woman, composer)),
                    new GenderOption("TM", ResourcesKt.stringResource(R.string.gender_trans_man, composer))});
            String shown = "";
            if (customLabel != null) {
                // The custom label becomes an extra first option with an empty code. Example:
                // selected "" with customLabel "Gender" matches that entry and shows "Gender";
                // without a custom label the same selection finds nothing and shows "".
                options = Lists.plus(CoreExt.listOfOne(new GenderOption("", customLabel)), options);
            }
            Iterator iterator = options.iterator();
            Object match;
            // First option whose code equals the selection exactly, case included; no match leaves
            // match null.
            do {
                if (!iterator.hasNext()) {
                    match = null;
                    break;
                }
                match = iterator.next();
            } while (!((GenderOption) match).code.equals(selected));
            GenderOption option = (GenderOption) match;
            if (option != null) {
                selectedLabel = option.label;
            }
            // An unmatched selection keeps shown as the empty string rather than displaying the
            // raw code.
            if (selectedLabel != null) {
                shown = selectedLabel;
            }
            boolean isExpanded = (Boolean) expanded.getValue();
            Object onExpandedChange = composer.rememberedValue();
            if (onExpandedChange == empty) {
                onExpandedChange = new StateSetter(expanded, 18);
                composer.updateRememberedValue(onExpandedChange);
            }
            Backgrounds.dropdownMenuBox(isExpanded, (ComposeCallback) onExpandedChange, null,
                    UiKt.composableLambda(1793995585, new GenderMenuLambda(shown, expanded, options, onSelect), composer), composer, 3120);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new DefaultsRecompose(selected, customLabel, onSelect, changed, defaults, 11);
        }
    }

    /**
     * Padded lazy column whose content ListBodyLambda builds from the state and view model; the
     * content object is rebuilt only when either instance changes.
     */
    public static final void ShowProfileHeader(ConversationState state, ConversationViewModel viewModel, Composer composer, int changed) {
        composer.startRestartGroup(1514043641);
        int dirty = (composer.changedInstance(state) ? 4 : 2) | changed | (composer.changedInstance(viewModel) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Modifier modifier = CoreExt.padding(SizeModifiers.FILL_SIZE, 16.0F);
            SpacedBy arrangement = new SpacedBy(10.0F, new SpacingAlignment(0));
            boolean invalid = composer.changedInstance(state) | composer.changedInstance(viewModel);
            Object content = composer.rememberedValue();
            if (invalid || content == Composers.EMPTY) {
                content = new ListBodyLambda(state, viewModel, 2);
                composer.updateRememberedValue(content);
            }
            LayoutHelpers.lazyColumn(modifier, null, null, arrangement, null, null, false, null, (ComposeCallback) content, composer, 24582, 494);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new StateViewModelLambda(state, viewModel, changed, 3);
        }
    }

    /**
     * Icon button with a drawable, a label passed to its content and colours taken from the theme
     * with four chat palette overrides.
     */
    public static final void ShowIconButton(int iconRes, String label, ComposeAction onClick, boolean enabled, Composer composer, int changed) {
        composer.startRestartGroup(-1455627548);
        int dirty = (composer.changedInt(iconRes) ? 4 : 2) | changed | (composer.changed(label) ? 32 : 16);
        // onClick is compared only when the caller left its slot (0x180) empty; enabled is
        // compared with changedBoolean and fills bits 10-12.
        int dirty2 = ((changed & 0x180) == 0 ? dirty | (composer.changedInstance(onClick) ? 256 : 128) : dirty)
                | (composer.changedBoolean(enabled) ? 2048 : 1024);
        if (composer.shouldExecute(dirty2 & 1, (dirty2 & 0x493) != 1170)) {
            // The flags move onClick's slot from bits 7-9 down to bits 1-3 and enabled's slot from
            // bits 10-12 down to bits 7-9, matching the icon button's first and third parameters.
            Controls.iconButton(onClick, null, enabled, null,
                    ButtonStyles.iconButtonColors((ColorScheme) composer.consume(ThemeLocals.COLOR_SCHEME)).copy(ColorBorder, ColorTitle,
                            ColorNeutral, ColorMuted),
                    null, UiKt.composableLambda(573160609, new IconButtonContent(iconRes, label), composer), composer,
                    dirty2 >> 6 & 0xe | 0x30000000 | dirty2 >> 3 & 0x380, 490);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new IconButtonRecompose(iconRes, label, onClick, enabled, changed);
        }
    }

    /**
     * Same layout as ShowProfileHeader: a padded lazy column with ListBodyLambda content over
     * state and view model, rebuilt when either instance changes.
     */
    public static final void ShowProfileDetails(ConversationState state, ConversationViewModel viewModel, Composer composer, int changed) {
        composer.startRestartGroup(842406983);
        int dirty = (composer.changedInstance(state) ? 4 : 2) | changed | (composer.changedInstance(viewModel) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Modifier modifier = CoreExt.padding(SizeModifiers.FILL_SIZE, 16.0F);
            SpacedBy arrangement = new SpacedBy(10.0F, new SpacingAlignment(0));
            boolean invalid = composer.changedInstance(state) | composer.changedInstance(viewModel);
            Object content = composer.rememberedValue();
            if (invalid || content == Composers.EMPTY) {
                content = new ListBodyLambda(state, viewModel, 1);
                composer.updateRememberedValue(content);
            }
            LayoutHelpers.lazyColumn(modifier, null, null, arrangement, null, null, false, null, (ComposeCallback) content, composer, 24582, 494);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new StateViewModelLambda(state, viewModel, changed, 2);
        }
    }

    /**
     * Decorative card with 20.0F rounded corners, a 0.98-alpha background and a thin border,
     * drawing fixed content from ChatSingletons.
     */
    public static final void ShowBackdrop(int changed, Composer composer) {
        composer.startRestartGroup(1274600487);
        // With no parameters, only the caller's changed value feeds the skip decision; the
        // registration screen always passes 0.
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            UiKt.card(SizeModifiers.FILL_WIDTH, Shapes.rounded(20.0F),
                    Styling.cardColors(ColorValue.withAlpha(0.98F, ComposeExt.color(4294244597L)), composer, 6), null,
                    ChatSingletons.border(1.0F, ComposeExt.color(4291813587L)), ChatSingletons.BACKDROP_CONTENT, composer, 221190, 8);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new BackdropRecompose(changed);
        }
    }

    /**
     * Registration screen: four remembered field states seeded with defaults, an effect that syncs
     * them from the state's profile snapshot, and a scrollable gradient background holding the
     * backdrop and a registration card.
     */
    public static final void ShowRegistrationScreen(ConversationState state, RegistrationCallback onSubmit, Composer composer, int changed) {
        composer.startRestartGroup(998760628);
        int dirty = (composer.changedInstance(state) ? 4 : 2) | changed | (composer.changedInstance(onSubmit) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Object nameValue = composer.rememberedValue();
            TaggedObject empty = Composers.EMPTY;
            if (nameValue == empty) {
                nameValue = SnapshotStates.mutableStateOf("");
                composer.updateRememberedValue(nameValue);
            }
            MutableState nameState = (MutableState) nameValue;
            Object secondValue = composer.rememberedValue();
            if (secondValue == empty) {
                secondValue = SnapshotStates.mutableStateOf("");
                composer.updateRememberedValue(secondValue);
            }
            MutableState secondState = (MutableState) secondValue;
            Object ageValue = composer.rememberedValue();
            if (ageValue == empty) {
                // The age field starts as the text "18" and the country field as "Germany"; both
                // are strings, so any conversion happens in whoever reads them.
                ageValue = SnapshotStates.mutableStateOf("18");
                composer.updateRememberedValue(ageValue);
            }
            MutableState ageState = (MutableState) ageValue;
            Object countryValue = composer.rememberedValue();
            if (countryValue == empty) {
                countryValue = SnapshotStates.mutableStateOf("Germany");
                composer.updateRememberedValue(countryValue);
            }
            MutableState countryState = (MutableState) countryValue;
            ScrollState scrollState = Styling.rememberScrollState(composer);
            ProfileSnapshot snapshot = state.profileSnapshot;
            boolean stateChanged = composer.changedInstance(state);
            Object sync = composer.rememberedValue();
            // The sync block is rebuilt for each new state instance and receives all four field
            // states so it can write into them.
            if (stateChanged || sync == empty) {
                ProfileSyncLambda syncLambda = new ProfileSyncLambda(state, nameState, secondState, ageState, countryState, null);
                composer.updateRememberedValue(syncLambda);
                sync = syncLambda;
            }
            // Keyed on the profile snapshot: a new snapshot cancels the running sync and starts it
            // again with the new data.
            Controls.launchedEffect(composer, (SuspendBlock) sync, snapshot);
            // The gradient is drawn over the full size before scrolling is applied, so it stays
            // fixed behind the content while the 16.0F padding applies to the scrolled content.
            Modifier modifier = CoreExt.padding(Styling.verticalScroll(Backgrounds.backgroundBrush(SizeModifiers.FILL_SIZE,
                    TaggedObject.verticalGradient(CoreExt.listOf(new ColorValue[]{new ColorValue(ColorGradientTop),
                            new ColorValue(ColorGradientBottom)}))), scrollState), 16.0F);
            BoxPolicy boxPolicy = Boxes.boxPolicy(Alignments.BOX_ALIGNMENT, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.currentCompositionLocalMap();
            Modifier boxModifier = LayoutKt.materializeModifier(composer, modifier);
            NodeFactory factory = NodeUpdaters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeUpdaters.SET_MEASURE_POLICY;
            LayoutHelpers.set(composer, setMeasurePolicy, boxPolicy);
            NodeSetter setLocals = NodeUpdaters.SET_LOCALS;
            LayoutHelpers.set(composer, setLocals, locals);
            NodeSetter setKeyHash = NodeUpdaters.SET_KEY_HASH;
            LayoutHelpers.setCompositeKeyHash(composer, keyHash, setKeyHash);
            NodeInit onInit = NodeUpdaters.ON_INIT;
            LayoutHelpers.applyInit(composer, onInit);
            NodeSetter setModifier = NodeUpdaters.SET_MODIFIER;
            LayoutHelpers.set(composer, setModifier, boxModifier);
            FillElement fillWidth = SizeModifiers.FILL_WIDTH;
            ColumnPolicy columnPolicy = Columns.columnPolicy(new SpacedBy(16.0F, new SpacingAlignment(0)), composer, 6);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap columnLocals = composer.currentCompositionLocalMap();
            Modifier columnModifier = LayoutKt.materializeModifier(composer, fillWidth);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            LayoutHelpers.set(composer, setMeasurePolicy, columnPolicy);
            LayoutHelpers.set(composer, setLocals, columnLocals);
            LayoutHelpers.setCompositeKeyHash(composer, columnKeyHash, setKeyHash);
            LayoutHelpers.applyInit(composer, onInit);
            LayoutHelpers.set(composer, setModifier, columnModifier);
            ShowBackdrop(0, composer);
            // The registration card gets onSubmit and the four field states, so typing updates
            // those states directly and submission reads them through the card's content.
            UiKt.card(fillWidth, Shapes.rounded(20.0F), Styling.cardColors(ColorValue.withAlpha(0.99F, ColorOnline), composer, 6), null,
                    ChatSingletons.border(1.0F, ComposeExt.color(4292140502L)),
                    UiKt.composableLambda(-1337232122,
                            new RegistrationContentLambda(state, onSubmit, nameState, secondState, ageState, countryState), composer),
                    composer, 221190, 8);
            // Two closes are needed: the first ends the inner column, the second the surrounding
            // box.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new PairRecompose(changed, 13, state, onSubmit);
        }
    }

    /**
     * One chat message: a row aligned right for the user's own messages and left otherwise,
     * containing a rounded bubble with either an image or the message text.
     */
    public static final void ShowMessageBubble(ChatMessage message, String ownId, Composer composer, int changed) {
        composer.startRestartGroup(-1454579886);
        int dirty = changed | (composer.changed(message) ? 4 : 2) | (composer.changed(ownId) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            String senderId = message.senderId;
            String imageUrl = message.imageUrl;
            // Objects.equals makes two null ids count as a match, so a message with no sender
            // shows as the user's own when ownId is also null.
            boolean mine = Objects.equals(senderId, ownId);
            FillElement fillWidth = SizeModifiers.FILL_WIDTH;
            // Alignment is the only layout difference between own and other messages, apart from
            // the bubble colour picked below.
            RowPolicy rowPolicy = Rows.rowPolicy(mine ? LayoutKt.END : LayoutKt.START, Alignments.ALIGN_TOP, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.currentCompositionLocalMap();
            Modifier rowModifier = LayoutKt.materializeModifier(composer, fillWidth);
            NodeFactory factory = NodeUpdaters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeUpdaters.SET_MEASURE_POLICY;
            LayoutHelpers.set(composer, setMeasurePolicy, rowPolicy);
            NodeSetter setLocals = NodeUpdaters.SET_LOCALS;
            LayoutHelpers.set(composer, setLocals, locals);
            NodeSetter setKeyHash = NodeUpdaters.SET_KEY_HASH;
            LayoutHelpers.setCompositeKeyHash(composer, keyHash, setKeyHash);
            NodeInit onInit = NodeUpdaters.ON_INIT;
            LayoutHelpers.applyInit(composer, onInit);
            NodeSetter setModifier = NodeUpdaters.SET_MODIFIER;
            LayoutHelpers.set(composer, setModifier, rowModifier);
            long bubbleColor = mine ? ComposeExt.color(4292866276L) : ColorNeutral;
            RoundedShape shape = Shapes.rounded(18.0F);
            // The background comes before the padding, so the 18.0F-rounded colour fills the 12.0F
            // padding around the content.
            Modifier bubbleModifier = CoreExt.padding(Backgrounds.background(BaseModifier.INSTANCE, bubbleColor, shape), 12.0F);
            ColumnPolicy columnPolicy = Columns.columnPolicy(LayoutKt.TOP, composer, 0);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap columnLocals = composer.currentCompositionLocalMap();
            Modifier columnModifier = LayoutKt.materializeModifier(composer, bubbleModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            LayoutHelpers.set(composer, setMeasurePolicy, columnPolicy);
            LayoutHelpers.set(composer, setLocals, columnLocals);
            LayoutHelpers.setCompositeKeyHash(composer, columnKeyHash, setKeyHash);
            LayoutHelpers.applyInit(composer, onInit);
            LayoutHelpers.set(composer, setModifier, columnModifier);
            // An image is drawn only when the message is flagged as an image and has a non-blank
            // URL; an image message without a usable URL falls through to showing its text.
            if (message.isImage && imageUrl != null && !TextOps.isBlank(imageUrl)) {
                composer.startReplaceGroup(-8963818);
                String description = ResourcesKt.stringResource(R.string.image_message, composer);
                Modifier imageModifier = SizeModifiers.height(fillWidth, 220.0F);
                Context context = (Context) composer.consume(AndroidLocals.CONTEXT);
                // The image loader is a process-wide singleton held in an AtomicReference. If it
                // already holds a loader it is used directly; otherwise the loop below publishes
                // one.
                AtomicReference loaderRef = ImageLoaderHolder.INSTANCE_REF;
                Object current = loaderRef.get();
                ImageLoader created = null;
                ImageLoader loader;
                if (current instanceof ImageLoader) {
                    loader = (ImageLoader) current;
                } else {
                    loader = null;
                }
                if (loader == null) {
                    // Publish a shared loader, reusing one another thread may have set first
                    retry:
                    while (true) {
                        // Each pass rereads the reference. If another thread has stored a loader,
                        // that one is adopted; otherwise a loader is built once from the
                        // application context and kept across retries in created.
                        Object existing = loaderRef.get();
                        ImageLoader previous;
                        if (existing instanceof ImageLoader) {
                            ImageLoader existingLoader = (ImageLoader) existing;
                            previous = created;
                            created = existingLoader;
                        } else {
                            if (created == null) {
                                Context applicationContext = context.getApplicationContext();
                                created = ImageLoaderFactory.create(applicationContext);
                            }
                            previous = created;
                        }
                        // compareAndSet replaces the value seen as existing. Success ends the
                        // search with created; a failure while the reference still equals existing
                        // simply retries, and a failure after it changed leaves this loop to start
                        // over.
                        do {
                            if (loaderRef.compareAndSet(existing, created)) {
                                loader = created;
                                break retry;
                            }
                        } while (loaderRef.get() == existing);
                        // Restores created to the loader built on an earlier pass, if any, so a
                        // retry does not build a second one.
                        created = previous;
                    }
                }
                // The loader, the image context local and the URL make up the model; the image is
                // 220.0F tall across the full width, with the localised image description for
                // accessibility.
                LayoutKt.asyncImage(new ImageModel(imageUrl, (ImageContext) composer.consume(ImageLocals.CONTEXT), loader), description,
                        imageModifier, ImageTransforms.DEFAULT, Alignments.CONTENT_SCALE, ImageFilters.DEFAULT, composer, 384, 0);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-8783243);
                Texts.text(message.text, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 262142);
                composer.endGroup(false);
            }
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new PairRecompose(changed, 15, message, ownId);
        }
    }

    /**
     * Clickable full-width card showing a title and subtitle through RowContentLambda; the click
     * modifier covers the whole card.
     */
    public static final void ShowClickableRow(String title, String subtitle, ComposeAction onClick, Composer composer, int changed) {
        composer.startRestartGroup(-1323582465);
        int dirty = (composer.changed(title) ? 4 : 2) | changed | (composer.changed(subtitle) ? 32 : 16)
                | (composer.changedInstance(onClick) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            UiKt.card(ComposeExt.clickable(SizeModifiers.FILL_WIDTH, false, null, onClick, 15), null, null, null, null,
                    UiKt.composableLambda(504369009, new RowContentLambda(4, title, subtitle), composer), composer, 196608, 30);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new RowRecompose(title, subtitle, onClick, changed, 0);
        }
    }

    /**
     * Padded lazy column whose StartCardContent calls onStart; the content is rebuilt only when
     * onStart's slot records a change.
     */
    public static final void ShowCard(ComposeCallback onStart, Composer composer, int changed) {
        composer.startRestartGroup(-2089670141);
        int dirty;
        // The instance comparison runs only when the caller left bits 1-3 empty;
        // ShowSettingsSection fills them from its own onNavigate slot.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onStart) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Modifier modifier = CoreExt.padding(SizeModifiers.FILL_SIZE, 16.0F);
            SpacedBy arrangement = new SpacedBy(12.0F, new SpacingAlignment(0));
            // Exactly 4 in bits 1-3 means a change was recorded, whether by this function or by
            // the caller.
            boolean invalid = (dirty & 0xe) == 4;
            Object content = composer.rememberedValue();
            if (invalid || content == Composers.EMPTY) {
                content = new StartCardContent(onStart, 2);
                composer.updateRememberedValue(content);
            }
            LayoutHelpers.lazyColumn(modifier, null, null, arrangement, null, null, false, null, (ComposeCallback) content, composer, 24582, 494);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new CallbackRecompose(changed, 3, onStart);
        }
    }

    /**
     * Switches between seven settings views by the section's ordinal: 0 the start card, 1 login, 2
     * emoji, and 3 to 6 an info page with its own title and body resources. Each back action wraps
     * onNavigate in a BackClickLambda with a distinct tag.
     */
    public static final void ShowSettingsSection(ConversationState state, ConversationViewModel viewModel, SettingsSection section,
                                                 ComposeCallback onNavigate, Composer composer, int changed) {
        composer.startRestartGroup(-177281781);
        // The section is compared by its ordinal as an int; onNavigate occupies bits 10-12 and is
        // compared by instance.
        int dirty = (composer.changedInstance(state) ? 4 : 2) | changed | (composer.changedInstance(viewModel) ? 32 : 16)
                | (composer.changedInt(section.ordinal()) ? 256 : 128) | (composer.changedInstance(onNavigate) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            int ordinal = section.ordinal();
            TaggedObject empty = Composers.EMPTY;
            switch (ordinal) {
                case 0:
                    composer.startReplaceGroup(1430905966);
                    // dirty >> 9 & 0xe moves onNavigate's slot from bits 10-12 to bits 1-3,
                    // ShowCard's only parameter. Example: a recorded change 2048 becomes 4.
                    ShowCard(onNavigate, composer, dirty >> 9 & 0xe);
                    composer.endGroup(false);
                    break;
                case 1: {
                    composer.startReplaceGroup(1430908181);
                    // 2048 in bits 10-12 means onNavigate changed, so the back wrapper is rebuilt
                    // around the new callback.
                    boolean invalid = (dirty & 0x1c00) == 2048;
                    Object back = composer.rememberedValue();
                    if (invalid || back == empty) {
                        back = new BackClickLambda(onNavigate, 7);
                        composer.updateRememberedValue(back);
                    }
                    // dirty & 0x7e forwards the state and view model slots unchanged because
                    // ShowLoginSection takes those two first; onBack's slot is left empty so that
                    // function compares it itself.
                    ShowLoginSection(state, viewModel, (ComposeAction) back, composer, dirty & 0x7e);
                    composer.endGroup(false);
                    break;
                }
                case 2: {
                    composer.startReplaceGroup(1430911628);
                    List emojiList = state.emojiList;
                    String selectedEmoji = state.selectedEmoji;
                    boolean invalid = (dirty & 0x1c00) == 2048;
                    Object back = composer.rememberedValue();
                    if (invalid || back == empty) {
                        back = new BackClickLambda(onNavigate, 8);
                        composer.updateRememberedValue(back);
                    }
                    // The emoji list and current selection come from the state; passing 0 leaves
                    // ShowEmojiSection to compare every parameter itself.
                    ShowEmojiSection(emojiList, selectedEmoji, (ComposeAction) back, composer, 0);
                    composer.endGroup(false);
                    break;
                }
                case 3: {
                    composer.startReplaceGroup(1430915663);
                    String title = ResourcesKt.stringResource(R.string.about_title, composer);
                    String text = ResourcesKt.stringResource(R.string.about_body, composer);
                    boolean invalid = (dirty & 0x1c00) == 2048;
                    Object back = composer.rememberedValue();
                    if (invalid || back == empty) {
                        back = new BackClickLambda(onNavigate, 9);
                        composer.updateRememberedValue(back);
                    }
                    ShowInfoSection(title, text, (ComposeAction) back, composer, 0);
                    composer.endGroup(false);
                    break;
                }
                case 4: {
                    composer.startReplaceGroup(1430920851);
                    String title = ResourcesKt.stringResource(R.string.privacy_title, composer);
                    String text = ResourcesKt.stringResource(R.string.privacy_body, composer);
                    boolean invalid = (dirty & 0x1c00) == 2048;
                    Object back = composer.rememberedValue();
                    if (invalid || back == empty) {
                        back = new BackClickLambda(onNavigate, 10);
                        composer.updateRememberedValue(back);
                    }
                    ShowInfoSection(title, text, (ComposeAction) back, composer, 0);
                    composer.endGroup(false);
                    break;
                }
                case 5: {
                    composer.startReplaceGroup(1430926197);
                    String title = ResourcesKt.stringResource(R.string.rules_title, composer);
                    String text = ResourcesKt.stringResource(R.string.rules_body, composer);
                    boolean invalid = (dirty & 0x1c00) == 2048;
                    Object back = composer.rememberedValue();
                    if (invalid || back == empty) {
                        back = new BackClickLambda(onNavigate, 11);
                        composer.updateRememberedValue(back);
                    }
                    ShowInfoSection(title, text, (ComposeAction) back, composer, 0);
                    composer.endGroup(false);
                    break;
                }
                case 6: {
                    composer.startReplaceGroup(1430931639);
                    String title = ResourcesKt.stringResource(R.string.help_title, composer);
                    String text = ResourcesKt.stringResource(R.string.help_body, composer);
                    boolean invalid = (dirty & 0x1c00) == 2048;
                    Object back = composer.rememberedValue();
                    if (invalid || back == empty) {
                        back = new BackClickLambda(onNavigate, 12);
                        composer.updateRememberedValue(back);
                    }
                    ShowInfoSection(title, text, (ComposeAction) back, composer, 0);
                    composer.endGroup(false);
                    break;
                }
                // An ordinal outside 0-6 opens and closes an empty group, then reports an
                // unmatched branch and returns without registering an update block.
                default:
                    composer.startReplaceGroup(1430905357);
                    composer.endGroup(false);
                    Errors.noWhenBranch();
                    return;
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SectionRecompose(state, viewModel, section, onNavigate, changed);
        }
    }

    /**
     * Padded lazy column listing emojis, with the selection and a back action handed to
     * EmojiListLambda together with a service consumed from the composition.
     */
    public static final void ShowEmojiSection(List emojiList, String selectedEmoji, ComposeAction onBack, Composer composer, int changed) {
        composer.startRestartGroup(238878772);
        int dirty = changed | (composer.changedInstance(emojiList) ? 4 : 2) | (composer.changed(selectedEmoji) ? 32 : 16)
                | (composer.changedInstance(onBack) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            ComposeService service = (ComposeService) composer.consume(UiLocals.SERVICE);
            Modifier modifier = CoreExt.padding(SizeModifiers.FILL_SIZE, 16.0F);
            SpacedBy arrangement = new SpacedBy(12.0F, new SpacingAlignment(0));
            // Rebuilt when onBack's slot (256) or selectedEmoji's slot (32) recorded a change, or
            // when the list or service instance differs from the last run.
            boolean invalid = ((dirty & 0x380) == 256) | ((dirty & 0x70) == 32) | composer.changedInstance(emojiList)
                    | composer.changedInstance(service);
            Object content = composer.rememberedValue();
            if (invalid || content == Composers.EMPTY) {
                EmojiListLambda listLambda = new EmojiListLambda(selectedEmoji, emojiList, onBack, service, 5);
                composer.updateRememberedValue(listLambda);
                content = listLambda;
            }
            LayoutHelpers.lazyColumn(modifier, null, null, arrangement, null, null, false, null, (ComposeCallback) content, composer, 24582, 494);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new TripleArgLambda(emojiList, selectedEmoji, onBack, changed, 7);
        }
    }

    /**
     * User search form: a name field, two side-by-side fields, country and gender dropdowns, a
     * validation error line, a submit button, a no-results notice and the result list. All form
     * fields are remembered only for this composition.
     */
    public static final void ShowAccountForm(ConversationState state, ConversationViewModel viewModel, Composer composer, int changed) {
        composer.startRestartGroup(1290686281);
        int dirty = changed | (composer.changedInstance(state) ? 4 : 2) | (composer.changedInstance(viewModel) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Object nameValue = composer.rememberedValue();
            TaggedObject empty = Composers.EMPTY;
            if (nameValue == empty) {
                nameValue = SnapshotStates.mutableStateOf("");
                composer.updateRememberedValue(nameValue);
            }
            MutableState nameState = (MutableState) nameValue;
            Object leftValue = composer.rememberedValue();
            if (leftValue == empty) {
                leftValue = SnapshotStates.mutableStateOf("");
                composer.updateRememberedValue(leftValue);
            }
            MutableState leftFieldState = (MutableState) leftValue;
            Object rightValue = composer.rememberedValue();
            if (rightValue == empty) {
                rightValue = SnapshotStates.mutableStateOf("");
                composer.updateRememberedValue(rightValue);
            }
            MutableState rightFieldState = (MutableState) rightValue;
            Object countryValue = composer.rememberedValue();
            if (countryValue == empty) {
                countryValue = SnapshotStates.mutableStateOf("");
                composer.updateRememberedValue(countryValue);
            }
            MutableState countryState = (MutableState) countryValue;
            Object genderValue = composer.rememberedValue();
            if (genderValue == empty) {
                genderValue = SnapshotStates.mutableStateOf("");
                composer.updateRememberedValue(genderValue);
            }
            MutableState genderState = (MutableState) genderValue;
            Object errorValue = composer.rememberedValue();
            if (errorValue == empty) {
                // The error state starts null, which means no error is shown until the submit
                // lambda writes a message.
                errorValue = SnapshotStates.mutableStateOf(null);
                composer.updateRememberedValue(errorValue);
            }
            MutableState errorState = (MutableState) errorValue;
            Object submittedValue = composer.rememberedValue();
            if (submittedValue == empty) {
                submittedValue = SnapshotStates.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(submittedValue);
            }
            MutableState submittedState = (MutableState) submittedValue;
            // The missing-country text is resolved here, inside composition, because the click
            // lambda cannot look up string resources itself; it receives the finished text.
            String missingCountryMessage = ResourcesKt.stringResource(R.string.country_missing, composer);
            Modifier modifier = CoreExt.padding(SizeModifiers.FILL_SIZE, 16.0F);
            ColumnPolicy columnPolicy = Columns.columnPolicy(new SpacedBy(12.0F, new SpacingAlignment(0)), composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.currentCompositionLocalMap();
            Modifier columnModifier = LayoutKt.materializeModifier(composer, modifier);
            NodeFactory factory = NodeUpdaters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeUpdaters.SET_MEASURE_POLICY;
            LayoutHelpers.set(composer, setMeasurePolicy, columnPolicy);
            NodeSetter setLocals = NodeUpdaters.SET_LOCALS;
            LayoutHelpers.set(composer, setLocals, locals);
            NodeSetter setKeyHash = NodeUpdaters.SET_KEY_HASH;
            LayoutHelpers.setCompositeKeyHash(composer, keyHash, setKeyHash);
            NodeInit onInit = NodeUpdaters.ON_INIT;
            LayoutHelpers.applyInit(composer, onInit);
            NodeSetter setModifier = NodeUpdaters.SET_MODIFIER;
            LayoutHelpers.set(composer, setModifier, columnModifier);
            String heading = ResourcesKt.stringResource(R.string.search_users_heading, composer);
            TextStyle headerStyle = ((Typography) composer.consume(TypographyLocals.TYPOGRAPHY)).headerStyle;
            Texts.text(heading, null, 0L, 0L, FontWeights.EMPHASIZED, 0L, 0L, 0, false, 0, 0, headerStyle, composer, 1572864, 131006);
            String name = (String) nameState.getValue();
            FillElement fillWidth = SizeModifiers.FILL_WIDTH;
            TextFieldColors nameColors = chatTextFieldColors(composer);
            Object onNameChange = composer.rememberedValue();
            if (onNameChange == empty) {
                onNameChange = new StateSetter(nameState, 10);
                composer.updateRememberedValue(onNameChange);
            }
            TextFields.outlinedTextField(name, (ComposeCallback) onNameChange, fillWidth, false, false, null, ChatSingletons.FORM_NAME_LABEL, null,
                    null, null, null, null, 0, 0, null, nameColors, composer, 1573296, 0, 4194232);
            // Row with 8.0F spacing for the two smaller fields; each gets weight 1, so they split
            // the width evenly.
            RowPolicy rowPolicy = Rows.rowPolicy(new SpacedBy(8.0F, new SpacingAlignment(0)), Alignments.ALIGN_TOP, composer, 6);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap rowLocals = composer.currentCompositionLocalMap();
            Modifier rowModifier = LayoutKt.materializeModifier(composer, BaseModifier.INSTANCE);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            LayoutHelpers.set(composer, setMeasurePolicy, rowPolicy);
            LayoutHelpers.set(composer, setLocals, rowLocals);
            LayoutHelpers.setCompositeKeyHash(composer, rowKeyHash, setKeyHash);
            LayoutHelpers.applyInit(composer, onInit);
            LayoutHelpers.set(composer, setModifier, rowModifier);
            String left = (String) leftFieldState.getValue();
            // Both fields use the same keyboard options value.
            KeyboardOptionsSpec leftKeyboard = new KeyboardOptionsSpec(123);
            WeightModifier leftWeight = new WeightModifier(1.0F, true);
            TextFieldColors leftColors = chatTextFieldColors(composer);
            Object onLeftChange = composer.rememberedValue();
            if (onLeftChange == empty) {
                onLeftChange = new StateSetter(leftFieldState, 11);
                composer.updateRememberedValue(onLeftChange);
            }
            TextFields.outlinedTextField(left, (ComposeCallback) onLeftChange, leftWeight, false, false, null, ChatSingletons.FORM_LEFT_FIELD_LABEL,
                    null, null, null, leftKeyboard, null, 0, 0, null, leftColors, composer, 1572912, 196608, 4161464);
            String right = (String) rightFieldState.getValue();
            KeyboardOptionsSpec rightKeyboard = new KeyboardOptionsSpec(123);
            WeightModifier rightWeight = new WeightModifier(1.0F, true);
            TextFieldColors rightColors = chatTextFieldColors(composer);
            Object onRightChange = composer.rememberedValue();
            if (onRightChange == empty) {
                onRightChange = new StateSetter(rightFieldState, 12);
                composer.updateRememberedValue(onRightChange);
            }
            TextFields.outlinedTextField(right, (ComposeCallback) onRightChange, rightWeight, false, false, null,
                    ChatSingletons.FORM_RIGHT_FIELD_LABEL, null, null, null, rightKeyboard, null, 0, 0, null, rightColors, composer, 1572912,
                    196608, 4161464);
            // Closes the two-field row; the dropdowns below return to the column.
            composer.endGroup(true);
            String country = (String) countryState.getValue();
            List countries = state.countries;
            String countryLabel = ResourcesKt.stringResource(R.string.country_label, composer);
            Object onCountryChange = composer.rememberedValue();
            if (onCountryChange == empty) {
                onCountryChange = new StateSetter(countryState, 13);
                composer.updateRememberedValue(onCountryChange);
            }
            // The country label is passed as the dropdown's label, so an empty selection shows it
            // instead of a blank field.
            ShowCountryDropdown(country, countries, countryLabel, (ComposeCallback) onCountryChange, composer, 3072, 0);
            String gender = (String) genderState.getValue();
            String genderLabel = ResourcesKt.stringResource(R.string.gender_label, composer);
            Object onGenderChange = composer.rememberedValue();
            if (onGenderChange == empty) {
                onGenderChange = new StateSetter(genderState, 14);
                composer.updateRememberedValue(onGenderChange);
            }
            // Passing the gender label adds a custom first entry with an empty code, which matches
            // the state's initial empty value and shows the label before anything is chosen.
            ShowGenderDropdown(gender, genderLabel, (ComposeCallback) onGenderChange, composer, 384, 0);
            String error = (String) errorState.getValue();
            if (error == null) {
                composer.startReplaceGroup(2095223874);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(2095223875);
                Texts.text(error, null, ColorDanger, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 384, 262138);
                composer.endGroup(false);
            }
            ButtonColors buttonColors = ButtonStyles.buttonColors(ColorAccent, 0L, composer, 14);
            // Rebuilt when the localised message or the view model changes; the eight captured
            // states are remembered objects that keep their identity.
            boolean submitInvalid = composer.changed(missingCountryMessage) | composer.changedInstance(viewModel);
            Object onSubmit = composer.rememberedValue();
            if (submitInvalid || onSubmit == empty) {
                FormSubmitLambda submitLambda = new FormSubmitLambda(missingCountryMessage, viewModel, leftFieldState, rightFieldState, errorState,
                        submittedState, nameState, countryState, genderState);
                composer.updateRememberedValue(submitLambda);
                onSubmit = submitLambda;
            }
            Controls.button((ComposeAction) onSubmit, fillWidth, false, null, buttonColors, null, null, ChatSingletons.FORM_SUBMIT_CONTENT, composer,
                    805306416, 492);
            // The notice appears only after a submission has been recorded and the state's results
            // are empty, so it is hidden before the first search.
            if ((Boolean) submittedState.getValue() && state.results.isEmpty()) {
                composer.startReplaceGroup(2096207784);
                Texts.text(ResourcesKt.stringResource(R.string.no_users_found, composer), null, ColorMuted, 0L, null, 0L, 0L, 0, false, 0, 0, null,
                        composer, 384, 262138);
            } else {
                composer.startReplaceGroup(2076928419);
            }
            composer.endGroup(false);
            SpacedBy listArrangement = new SpacedBy(10.0F, new SpacingAlignment(0));
            // The result list content is rebuilt when the state or view model instance changes.
            boolean listInvalid = composer.changedInstance(state) | composer.changedInstance(viewModel);
            Object listContent = composer.rememberedValue();
            if (listInvalid || listContent == empty) {
                listContent = new ListBodyLambda(state, viewModel, 0);
                composer.updateRememberedValue(listContent);
            }
            LayoutHelpers.lazyColumn(null, null, null, listArrangement, null, null, false, null, (ComposeCallback) listContent, composer, 24576, 495);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new StateViewModelLambda(state, viewModel, changed, 1);
        }
    }

    /**
     * Scrollable info page: a section header with a back action and a body text in ColorBubble,
     * padded by 16.0F inside the scroll.
     */
    public static final void ShowInfoSection(String title, String text, ComposeAction onBack, Composer composer, int changed) {
        composer.startRestartGroup(558897347);
        int dirty = changed | (composer.changed(title) ? 4 : 2) | (composer.changed(text) ? 32 : 16) | (composer.changedInstance(onBack) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Modifier modifier = CoreExt.padding(Styling.verticalScroll(SizeModifiers.FILL_SIZE, Styling.rememberScrollState(composer)), 16.0F);
            ColumnPolicy columnPolicy = Columns.columnPolicy(new SpacedBy(12.0F, new SpacingAlignment(0)), composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.currentCompositionLocalMap();
            Modifier columnModifier = LayoutKt.materializeModifier(composer, modifier);
            NodeFactory factory = NodeUpdaters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            LayoutHelpers.set(composer, NodeUpdaters.SET_MEASURE_POLICY, columnPolicy);
            LayoutHelpers.set(composer, NodeUpdaters.SET_LOCALS, locals);
            LayoutHelpers.setCompositeKeyHash(composer, keyHash, NodeUpdaters.SET_KEY_HASH);
            LayoutHelpers.applyInit(composer, NodeUpdaters.ON_INIT);
            LayoutHelpers.set(composer, NodeUpdaters.SET_MODIFIER, columnModifier);
            int shifted = dirty >> 3;
            // title's slot stays in bits 1-3 while onBack's slot moves from bits 7-9 into bits
            // 4-6, matching the header's two parameters.
            ShowSectionHeader(title, onBack, composer, dirty & 0xe | shifted & 0x70);
            // text's slot moves from bits 4-6 down to bits 1-3, the first parameter of the text
            // call.
            Texts.text(text, null, ColorBubble, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, shifted & 0xe | 0x180, 262138);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new RowRecompose(title, text, onBack, changed, 1);
        }
    }

    /**
     * Details banner: a gradient row holding a weighted column with a heading, a name and
     * connection summary, and the elapsed time, followed by an action icon button.
     */
    public static final void ShowDetailsPanel(ConversationState state, ComposeAction onAction, Composer composer, int changed) {
        composer.startRestartGroup(-1540546747);
        int dirty = changed | (composer.changedInstance(state) ? 4 : 2) | (composer.changedInstance(onAction) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            FillElement fillWidth = SizeModifiers.FILL_WIDTH;
            ColorValue[] gradient = new ColorValue[3];
            gradient[0] = new ColorValue(ComposeExt.color(4291881176L));
            gradient[1] = new ColorValue(ComposeExt.color(4293653998L));
            gradient[2] = new ColorValue(ComposeExt.color(4294441720L));
            // The three-stop gradient is drawn before the 16.0F padding, so it fills the row's
            // full width including the padding.
            Modifier modifier = CoreExt.padding(Backgrounds.backgroundBrush(fillWidth, TaggedObject.verticalGradient(CoreExt.listOf(gradient))), 16.0F);
            VerticalAlignment centerVertically = Alignments.ALIGN_CENTER_VERTICALLY;
            RowPolicy rowPolicy = Rows.rowPolicy(LayoutKt.START, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.currentCompositionLocalMap();
            Modifier rowModifier = LayoutKt.materializeModifier(composer, modifier);
            NodeFactory factory = NodeUpdaters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeUpdaters.SET_MEASURE_POLICY;
            LayoutHelpers.set(composer, setMeasurePolicy, rowPolicy);
            NodeSetter setLocals = NodeUpdaters.SET_LOCALS;
            LayoutHelpers.set(composer, setLocals, locals);
            NodeSetter setKeyHash = NodeUpdaters.SET_KEY_HASH;
            LayoutHelpers.setCompositeKeyHash(composer, keyHash, setKeyHash);
            NodeInit onInit = NodeUpdaters.ON_INIT;
            LayoutHelpers.applyInit(composer, onInit);
            NodeSetter setModifier = NodeUpdaters.SET_MODIFIER;
            LayoutHelpers.set(composer, setModifier, rowModifier);
            WeightModifier weight = new WeightModifier(1.0F, true);
            ColumnPolicy columnPolicy = Columns.columnPolicy(LayoutKt.TOP, composer, 0);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap columnLocals = composer.currentCompositionLocalMap();
            Modifier columnModifier = LayoutKt.materializeModifier(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            LayoutHelpers.set(composer, setMeasurePolicy, columnPolicy);
            LayoutHelpers.set(composer, setLocals, columnLocals);
            LayoutHelpers.setCompositeKeyHash(composer, columnKeyHash, setKeyHash);
            LayoutHelpers.applyInit(composer, onInit);
            LayoutHelpers.set(composer, setModifier, columnModifier);
            String heading = ResourcesKt.stringResource(R.string.details_heading, composer);
            Texts.text(heading, null, ColorTitle, 0L, FontWeights.EMPHASIZED, 0L, 0L, 0, false, 0, 0, null, composer, 1573248, 262074);
            UserProfile user = state.user;
            String userName;
            if (user != null) {
                userName = user.name;
            } else {
                userName = null;
            }
            // A missing user or a null name both become an empty string, so the summary still
            // renders.
            if (userName == null) {
                userName = "";
            }
            int statusRes;
            // Each branch opens its own group key and the single endGroup after the lookup closes
            // whichever one was opened.
            if (state.connected) {
                composer.startReplaceGroup(-515310107);
                statusRes = R.string.status_connected;
            } else {
                composer.startReplaceGroup(-515308695);
                statusRes = R.string.status_disconnected;
            }
            String status = ResourcesKt.stringResource(statusRes, composer);
            composer.endGroup(false);
            // Example: name "Sam" while connected produces "Sam - " followed by the connected
            // status text.
            String summary = userName + " - " + status;
            Texts.text(summary, null, ColorMuted, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 384, 262138);
            Object[] args = new Object[1];
            Object[] timeArgs = new Object[2];
            int seconds = state.elapsedSeconds;
            // Example: 125 seconds gives minutes 2 and remainder 5, formatted as "2:05". Minutes
            // are not capped, so 3725 seconds becomes "62:05".
            int minutes = seconds / 60;
            int remainder = seconds % 60;
            timeArgs[0] = minutes;
            timeArgs[1] = remainder;
            args[0] = String.format("%d:%02d", timeArgs);
            Texts.text(ResourcesKt.stringResourceFormatted(R.string.elapsed_time, args, composer), null, ColorMuted, 0L, null, 0L, 0L, 0, false, 0,
                    0, null, composer, 384, 262138);
            // This close ends the inner column, so the icon button that follows sits in the row to
            // the right of the text.
            composer.endGroup(true);
            Controls.iconButton(onAction, null, false, null, null, null, ChatSingletons.DETAILS_ACTION_ICON, composer,
                    dirty >> 3 & 0xe | 0x30000000, 510);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new PairRecompose(changed, 12, state, onAction);
        }
    }

    /**
     * Upload status card: shows the uploading text while an upload runs, otherwise the localised
     * image status, with success or error colours chosen by the status.
     */
    public static final void ShowImageUploadStatus(ConversationState state, Composer composer, int changed) {
        composer.startRestartGroup(1139306942);
        int dirty = (composer.changedInstance(state) ? 4 : 2) | changed;
        RecomposeScope scope;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            boolean uploading = state.imageUploading;
            String imageStatus = state.imageStatus;
            String message;
            if (uploading) {
                composer.startReplaceGroup(-342685905);
                message = ResourcesKt.stringResource(R.string.image_uploading, composer);
                composer.endGroup(false);
            } else {
                // No upload and no status means nothing to show. Because the normal tail is
                // skipped by this return, the restart group is ended and the update block
                // installed here.
                if (imageStatus == null) {
                    composer.startReplaceGroup(-2033172066);
                    composer.endGroup(false);
                    scope = composer.endRestartGroup();
                    if (scope != null) {
                        scope.updateBlock = new UploadStatusRecompose(state, changed, 0);
                    }
                    return;
                }
                composer.startReplaceGroup(-342682898);
                message = localizedStatusMessage(imageStatus, composer);
                composer.endGroup(false);
            }
            // Only the exact text "Image uploaded" counts as success; any other non-null status
            // gets ColorError and, below, ColorDanger text.
            long background = uploading ? ColorInfo : Objects.equals(imageStatus, "Image uploaded") ? ColorSuccess : ColorError;
            long textColor = !uploading && !Objects.equals(imageStatus, "Image uploaded") ? ColorDanger : ColorTitle;
            UiKt.card(CoreExt.paddingHorizontal(SizeModifiers.FILL_WIDTH, 12.0F, 0.0F, 2), null, Styling.cardColors(background, composer, 0), null,
                    null, UiKt.composableLambda(303585072, new StatusContentLambda(1, message, textColor), composer), composer, 196614, 26);
        } else {
            composer.skipToGroupEnd();
        }
        // Normal exit for both the drawn and the skipped paths: the group is always ended, and the
        // update block is set only when a scope exists.
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        scope.updateBlock = new UploadStatusRecompose(state, changed, 1);
    }
}
