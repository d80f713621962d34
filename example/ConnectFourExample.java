/*
 * Plays a game from command-line column numbers, then prints what each Connect Four part makes of
 * it: the move generator's candidate moves and their values, the search breadth, the AI settings
 * for every difficulty, a byte round trip of the move history, and an event posted by a dispatched
 * action. Generator, helper, settings and serializer each come from a factory's shared instance
 * and are cast to their Connect Four types. The search state is taken only after all the moves are
 * played, so the printed moves answer the final position.
 */
import com.rensalix.action.DispatchAction;
import com.rensalix.ai.model.SearchMove;
import com.rensalix.ai.model.SearchState;
import com.rensalix.connectfour.ConnectFourMoveSerializer;
import com.rensalix.connectfour.ConnectFourMoveSerializerFactory;
import com.rensalix.connectfour.ai.ConnectFourAiSettings;
import com.rensalix.connectfour.ai.ConnectFourAiSettingsFactory;
import com.rensalix.connectfour.ai.ConnectFourMoveGenerator;
import com.rensalix.connectfour.ai.ConnectFourMoveGeneratorFactory;
import com.rensalix.connectfour.ai.ConnectFourSearchHelper;
import com.rensalix.connectfour.ai.ConnectFourSearchHelperFactory;
import com.rensalix.connectfour.game.ConnectFourGame;
import com.rensalix.event.Event;
import com.rensalix.event.EventBus;
import com.rensalix.serializable.connectfour.models.ConnectFourPieceMove;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.settings.AIDifficulty;

/** Plays the columns given as arguments and prints what the library makes of the game. */
public final class ConnectFourExample {

  public static void main(String[] args) {
    ConnectFourGame game = new ConnectFourGame();
    for (String column : args) {
      // Integer.parseInt throws NumberFormatException on an argument that is not a number;
      // arguments are played in order, so the first one is the first side's move.
      game.makeMove(ConnectFourPieceMove.create(Integer.parseInt(column)));
    }

    ConnectFourMoveGenerator generator =
        (ConnectFourMoveGenerator) ConnectFourMoveGeneratorFactory.getInstance().get();
    ConnectFourSearchHelper helper =
        (ConnectFourSearchHelper) ConnectFourSearchHelperFactory.getInstance().get();
    SearchState state = helper.getSearchState(game);
    for (SearchMove move : generator.generateMoves(state)) {
      System.out.println("move: column " + ((ConnectFourPieceMove) move).getColumn()
          + ", value " + move.getValue());
    }
    // Asks how many of 7 candidate moves to search; the tests expect 3 after five moves and 7
    // after six.
    System.out.println("breadth for 7 moves: " + helper.limitBreadth(game, 7));

    ConnectFourAiSettings settings =
        (ConnectFourAiSettings) ConnectFourAiSettingsFactory.getInstance().get();
    for (AIDifficulty difficulty : AIDifficulty.values()) {
      System.out.println(difficulty + ": depth " + settings.getSearchDepth(difficulty)
          + ", random chance " + settings.getRandomChance(difficulty)
          + ", lookahead " + settings.getLookahead(difficulty));
    }

    ConnectFourMoveSerializer serializer =
        (ConnectFourMoveSerializer) ConnectFourMoveSerializerFactory.getInstance().get();
    byte[] bytes = serializer.serialize(game.getMoveHistory());
    System.out.println("serialized: " + java.util.Arrays.toString(bytes));
    StringBuilder columns = new StringBuilder();
    for (PieceMove move : serializer.deserialize(bytes)) {
      columns.append(' ').append(((ConnectFourPieceMove) move).getColumn());
    }
    System.out.println("read back:" + columns);

    EventBus<Event> bus = new EventBus<>();
    bus.register(event -> System.out.println("event: " + event.getClass().getSimpleName()));
    // The event is posted before the task runs, so "event: ActionEvent" prints ahead of "task
    // ran".
    new DispatchAction(bus, () -> System.out.println("task ran")).execute();
  }
}
