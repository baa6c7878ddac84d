/*
 * Holds one white-board posting: board_id keys it, and title, message and comment are its text.
 * Searches match the message without regard to case ('friday' finds 'on Friday'), and sorting uses
 * the inherited sort field.
 */
package vo;

import javax.sql.DataSource;

/**
 * A message on the white board.
 */
public class WhiteBoardVO extends ValueObject {

	private int board_id;
	private String title;
	private String message;
	private String comment;

	public WhiteBoardVO() {
	}

	public WhiteBoardVO(DataSource dataSource) {
		super(dataSource);
	}

	public int getBoard_id() { return board_id; }
	public void setBoard_id(int board_id) { this.board_id = board_id; }

	public String getTitle() { return title; }
	public void setTitle(String title) { this.title = title; }

	public String getMessage() { return message; }
	public void setMessage(String message) { this.message = message; }

	public String getComment() { return comment; }
	public void setComment(String comment) { this.comment = comment; }
}
