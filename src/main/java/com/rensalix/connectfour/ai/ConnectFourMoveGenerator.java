/*
 * Generates and scores candidate moves for the Connect Four search. The first two plies use fixed
 * candidates: the centre column, then the opponent's column and its neighbours. Later plies check
 * each open cell with evaluateThreat for both sides, so an immediate win, a forced block or
 * open-three threats can narrow the list before it falls back to every open cell. Every surviving
 * move except a lone winning one is valued by scoreMove, which plays the move, sums sliding
 * four-cell windows, undoes the move and memoises the result in static caches shared by all
 * instances.
 */
package com.rensalix.connectfour.ai;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import com.rensalix.ai.generator.MoveGenerator;
import com.rensalix.ai.model.SearchMove;
import com.rensalix.ai.model.SearchState;
import com.rensalix.ai.score.ScoreUtils;
import com.rensalix.connectfour.models.ConnectFourPieceType;
import com.rensalix.connectfour.state.ConnectFourBoardState;
import com.rensalix.grid.CellMarker;
import com.rensalix.serializable.connectfour.models.ConnectFourPieceMove;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.tile.CellUtils;
import com.rensalix.tile.Direction;
import com.rensalix.tile.DirectionVector;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class ConnectFourMoveGenerator implements MoveGenerator {

  // Big Prime
  private static final int SCORE_CACHE_SIZE = 104729;
  /**
   * Direct-mapped cache: a board's slot is its key hash modulo the prime size, and a new board
   * landing in an occupied slot replaces the old entry.
   */
  static final BoardKey[] boardCache = new BoardKey[SCORE_CACHE_SIZE];
  /**
   * Parallel to boardCache: scoreCache[i] is only valid for the key stored at boardCache[i].
   */
  static final int[] scoreCache = new int[SCORE_CACHE_SIZE];

  @Override
  @SuppressWarnings({"unchecked", "rawtypes"})
  public List<SearchMove> generateMoves(SearchState state) {
    ConnectFourBoardState board = (ConnectFourBoardState) state;

    List<ConnectFourPieceMove> moves;
    final int ply = board.moves.size();
    if (ply == 0) {
      // With 7 columns this is 7 / 2 = 3, the middle column counting from 0.
      int centerColumn = board.grid.getDimension().getNumberOfColumns() / 2;
      moves = ImmutableList.of(ConnectFourPieceMove.create(centerColumn));

    } else if (ply == 1) {
      // Candidates are the same column plus in-range neighbours: on 7 columns, a first move in
      // column 3 gives 3, 2, 4, while column 0 gives only 0 and 1.
      int opponentMove = board.moves.get(0).getColumn();
      moves = new ArrayList<>();
      moves.add(ConnectFourPieceMove.create(opponentMove));

      if (opponentMove > 0) {
        moves.add(ConnectFourPieceMove.create(opponentMove - 1));
      }
      if (opponentMove < board.grid.getDimension().getNumberOfColumns() - 1) {
        moves.add(ConnectFourPieceMove.create(opponentMove + 1));
      }
    } else {
      final ConnectFourPieceType me =
          ConnectFourPieceType.forSide(board.getCurrentSide());
      final ConnectFourPieceType opponent =
          ConnectFourPieceType.forSide(board.getCurrentSide().opponent());

      List<Cell> openSlots = board.getOpenCells();
      moves = new ArrayList<>();
      List<ConnectFourPieceMove> urgentMoves = new ArrayList<>();
      List<ConnectFourPieceMove> goodMoves = new ArrayList<>();
      ConnectFourPieceMove winningMove = null;
      ConnectFourPieceMove blockingMove = null;

      for (Cell slot : openSlots) {
        ConnectFourPieceMove move = ConnectFourPieceMove.create(slot.getColumn());

        // Scoring the slot as if the side to move filled it; a win stops the scan at once, so no
        // later cell can replace it with a block.
        int mine = evaluateThreat(board, slot, me);
        if (ScoreUtils.isWinningScore(mine)) {
          move.setValue(ScoreUtils.WINNING_SCORE);
          winningMove = move;
          break;
        } else if (mine == 99999) {
          moves.add(move);
        } else if (mine == 9999) {
          goodMoves.add(move);
        }
        // This value is recomputed after selection; that second call is a cache lookup unless
        // another board has taken the slot in between.
        int score = scoreMove(board, move);
        move.setValue(score);

        // The same cell checked for the opponent: if they would win there the move becomes the
        // block, and an opponent open three marks the move urgent.
        int theirs = evaluateThreat(board, slot, opponent);
        if (ScoreUtils.isWinningScore(theirs)) {
          blockingMove = move;
        } else if (theirs == 99999) {
          urgentMoves.add(move);
        }
      }

      // a winning move ends the search before any blocking move is considered
      if (winningMove != null) {
        moves = ImmutableList.of(winningMove);
      } else if (blockingMove != null) {
        moves = ImmutableList.of(blockingMove);
      } else if (moves.isEmpty()) {
        if (!urgentMoves.isEmpty()) {
          moves = Lists.newArrayList();
          moves.addAll(urgentMoves);
          moves.addAll(goodMoves);
        } else {
          // No threats either way: every open cell becomes a fresh candidate with no value yet.
          moves = new ArrayList<>();
          for (Cell slot : openSlots) {
            moves.add(ConnectFourPieceMove.create(slot.getColumn()));
          }
        }
      }
    }

    // A single winning move keeps WINNING_SCORE; every other candidate list is rescored.
    if (moves.size() != 1 || !ScoreUtils.isWinningScore(moves.get(0).getValue())) {
      for (ConnectFourPieceMove move : moves) {
        int score = scoreMove(board, move);
        move.setValue(score);
      }
    }
    // The raw cast returns the ConnectFourPieceMove list as SearchMoves, since generic lists are
    // invariant.
    return (List) moves;
  }

  /*
   * Scores the position after the move by sliding a 4-tile segment along every
   * line of the board; each step only updates the counts for the tile leaving
   * and the tile entering the segment. Scores are cached by board state.
   */
  private static int scoreMove(ConnectFourBoardState board, ConnectFourPieceMove move) {
    // The board is changed in place, so the undoMove at the end must run for every path.
    board.makeMove(move);

    BoardKey key = new BoardKey(board);
    // floorMod keeps the slot in 0..SCORE_CACHE_SIZE-1 even for negative hash codes.
    int slot = Math.floorMod(key.hashCode(), SCORE_CACHE_SIZE);
    int score;
    if (key.equals(boardCache[slot])) {
      score = scoreCache[slot];
    } else {
      boardCache[slot] = key;
      score = 0;

      // one direction per axis covers every line once
      Iterator<Direction> directions =
          ImmutableList.of(Direction.UP, Direction.RIGHT, Direction.UP_RIGHT, Direction.UP_LEFT).iterator();
      while (directions.hasNext()) {
        Direction d = directions.next();
        Dimension dim = board.grid.getDimension();

        GameSide opponent = board.getCurrentSide().opponent();
        GameSide me = board.getCurrentSide();
        final ConnectFourPieceType opponentType = ConnectFourPieceType.forSide(opponent);
        final ConnectFourPieceType meType = ConnectFourPieceType.forSide(me);
        int opponents, mine, diff;
        Cell nCell, hCell;

        diff = 0;
        DirectionVector step = d.vector;
        // A fresh marker per direction, because a cell that starts a window along one axis must
        // still start windows along the others.
        CellMarker visited = new CellMarker(dim);
        for (Cell cell : dim) {
          // each line is scanned once, starting from its first unvisited cell
          if (!visited.marked[CellUtils.toIndex(cell, visited.dimension)]) {
            visited.mark(cell);
            hCell = cell;
            mine = opponents = 0;
            // count the first 4 tiles of this line:
            nCell = hCell;
            boolean init = true;
            // If the line ends before four cells, init is cleared and the line adds nothing.
            for (int i = 0; i < 4; i++) {
              if (dim.isValid(nCell)) {
                int p = board.grid.getValue(nCell);
                if (p == opponentType.ordinal()) {
                  opponents += 1;
                } else if (p == meType.ordinal()) {
                  mine += 1;
                }
                nCell = CellUtils.translate(step, nCell);
              } else {
                init = false;
                break;
              }
            }
            if (init) {
              diff += scoreCounts(opponents, mine);
              diff -= scoreCounts(mine, opponents);

              // slide the segment down the line, remove the counts for the
              // trailing tile, add the counts for the leading one
              while (dim.isValid(nCell)) {
                ConnectFourPieceType trailing = board.grid.getPieceType(hCell);
                if (trailing == opponentType) {
                  opponents -= 1;
                } else if (trailing == meType) {
                  mine -= 1;
                }
                hCell = CellUtils.translate(step, hCell);
                // Marking each new window start stops the outer loop from opening a duplicate
                // window there.
                visited.mark(hCell);

                // count the latest tile
                int leading = board.grid.getValue(nCell);
                if (leading == opponentType.ordinal()) {
                  opponents += 1;
                } else if (leading == meType.ordinal()) {
                  mine += 1;
                }

                diff += scoreCounts(opponents, mine);
                diff -= scoreCounts(mine, opponents);
                nCell = CellUtils.translate(step, nCell);
              }
            }
          }
        }
        score += diff;
      }
      scoreCache[slot] = score;
    }
    board.undoMove();
    return score;
  }

  /**
   * Only windows held by one side score: 2 pieces give 4, 3 give 9, 4 give 16; any mixed window or
   * lone piece gives 0. Positive totals favour the opponent of the side to move after the move.
   */
  private static int scoreCounts(int count, int otherCount) {
    if (otherCount <= 0 && count > 1) {
      return count * count;
    }
    return 0;
  }

  /**
   * Counts the piece's run through the slot along each axis, treating the slot as filled, and
   * notes whether each run end is an empty cell that is immediately playable.
   */
  private static int evaluateThreat(ConnectFourBoardState board, Cell slot, ConnectFourPieceType piece) {
    int max = 0;
    for (Direction d : Direction.AXIS_DIRECTIONS) {
      // The count starts at 1 for the slot itself.
      int count = 1;
      int spaces = 0;

      Dimension dim = board.grid.getDimension();

      List<DirectionVector> steps = ImmutableList.of(d.vector, d.vector.opposite());
      for (DirectionVector s : steps) {
        Cell nCell = CellUtils.translate(s, slot);
        int p;

        // check for matching marks until a different symbol is found
        for (; dim.isValid(nCell); nCell = CellUtils.translate(s, nCell)) {
          p = board.grid.getValue(nCell);

          if (p == piece.ordinal()) {
            count++;
          } else if (p == -1) {
            // evaluate the slot as fillable if all slots below are
            // already taken
            if (board.getNextRow(nCell.getColumn()) == nCell.getRow()) {
              spaces++;
            }
            break;
          } else {
            break;
          }
        }
      }

      int score = 0;
      // For example, two own pieces left of the slot with playable empty cells beyond both ends
      // give count 3, spaces 2 and the score 99999.
      if (count >= 4) {
        score = ScoreUtils.WINNING_SCORE;
      } else if (count == 3 && spaces == 2) {
        score = 99999;
      } else if (count == 3 && spaces == 1) {
        score = 9999;
      }

      // The loop returns as soon as an axis reaches the winning or the 99999 score.
      if (score == ScoreUtils.WINNING_SCORE || score == 99999) {
        max = score;
        break;
      }
      max = Math.max(max, score);
    }
    return max;
  }

  /*
   * Score cache key: every row of the board encoded as a base-3 number.
   */
  private static final class BoardKey {
    /**
     * Each row is read as base-3 digits, empty -1 to 0 and pieces 0 and 1 to 1 and 2; a row of
     * [-1, 0, 1] gives 0*9 + 1*3 + 2 = 5, and rows up to nine columns wide fit in a short.
     */
    private final short[] rows;

    BoardKey(ConnectFourBoardState board) {
      Dimension dim = board.grid.getDimension();
      rows = new short[dim.getNumberOfRows()];

      for (int row = 0; row < dim.getNumberOfRows(); row++) {
        short num = 0;
        for (int col = 0; col < dim.getNumberOfColumns(); col++) {
          int i = board.grid.getValue(Cell.of(row, col));
          i++;
          // Throws IllegalStateException on any grid value outside -1..1.
          Preconditions.checkState(i >= 0 && i < 3);
          num = (short) (num * 3 + i);
        }
        rows[row] = num;
      }
    }

    @Override
    public int hashCode() {
      // Content-based hashing and equality let a newly built key match the cached key for the same
      // position.
      return Arrays.hashCode(rows);
    }

    @Override
    public boolean equals(Object obj) {
      if (this == obj) return true;
      if (obj == null || getClass() != obj.getClass()) return false;
      BoardKey cmp = (BoardKey) obj;
      return Arrays.equals(rows, cmp.rows);
    }
  }
}
