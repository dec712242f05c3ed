/*
 * Fills a lazy list from one ConversationState snapshot, and the variant chooses the content:
 * search results, the profile details, the header chips or the login list. Row clicks call back
 * into the ConversationViewModel (openConversation, selectEmoji, login). The list holds no state
 * of its own beyond the captured snapshot.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Lazy list content: 0 the user search results, 1 the profile details (connection switch and the
 * emojis), 2 the profile header chips, 3 the registered users to log in as.
 */
final class ListBodyLambda implements ComposeCallback {
    private final ConversationState state;
    private final ConversationViewModel viewModel;
    private final int variant;

    ListBodyLambda(ConversationState state, ConversationViewModel viewModel, int variant) {
        this.state = state;
        this.viewModel = viewModel;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object scope) {
        LazyListScope list = (LazyListScope) scope;
        switch (variant) {
            case 0 -> {
                // One lazy item per search result, in list order; an empty result list adds no
                // items at all.
                for (Object user : state.results) {
                    list.item(c -> {
                        ChatComposablesKt.ShowUserRow((UserProfile) user, state.countries, clicked -> {
                            viewModel.openConversation((UserProfile) clicked);
                            return Unit.INSTANCE;
                        }, (Composer) c, 0);
                        return Unit.INSTANCE;
                    });
                }
            }
            case 1 -> list.item(c -> {
                // Every emoji entry whose character equals state.selectedEmoji is collected, so
                // duplicate characters are all marked, and a null or unmatched selection marks
                // none.
                List selected = new ArrayList();
                for (Object entry : state.emojiList) {
                    if (((EmojiEntry) entry).character().equals(state.selectedEmoji)) {
                        selected.add(entry);
                    }
                }
                ChatComposablesKt.ShowSwitchRow(state.connected, viewModel, (Composer) c, 0);
                ChatComposablesKt.ShowSelectableList(state.emojiList, selected, entry -> {
                    viewModel.selectEmoji(((EmojiEntry) entry).character());
                    return Unit.INSTANCE;
                }, (Composer) c, 0);
                return Unit.INSTANCE;
            });
            case 2 -> list.item(c -> {
                // All three chips always appear, even when a field is empty.
                ChatComposablesKt.ShowChip(state.user.name, (Composer) c, 0);
                ChatComposablesKt.ShowChip(state.user.country, (Composer) c, 0);
                ChatComposablesKt.ShowChip(state.user.languageCode, (Composer) c, 0);
                return Unit.INSTANCE;
            });
            // Any other variant, 3 included, lists the registered users.
            default -> {
                for (Object user : state.users) {
                    // The name is read once into a local, so the row's title and its login click
                    // use the same value.
                    String name = ((UserProfile) user).name;
                    list.item(c -> {
                        ChatComposablesKt.ShowClickableRow(name, ((UserProfile) user).country, () -> {
                            viewModel.login(name);
                            return Unit.INSTANCE;
                        }, (Composer) c, 0);
                        return Unit.INSTANCE;
                    });
                }
            }
        }
        return Unit.INSTANCE;
    }
}
