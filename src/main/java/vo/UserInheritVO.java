/*
 * Records one hand-over of data between managers. inherit_id identifies the hand-over,
 * previous_manage_user_id names the user whose records are passed on and new_manage_user_id the
 * one who receives them. All three are ints, so an unset id reads as 0 rather than null.
 */
package vo;

import javax.sql.DataSource;

/**
 * A hand-over of a previous manager's data to a new manager.
 */
public class UserInheritVO extends ValueObject {

	private int inherit_id;
	private int new_manage_user_id;
	private int previous_manage_user_id;

	public UserInheritVO() {
	}

	public UserInheritVO(DataSource dataSource) {
		super(dataSource);
	}

	public int getInherit_id() { return inherit_id; }
	public void setInherit_id(int inherit_id) { this.inherit_id = inherit_id; }

	public int getNew_manage_user_id() { return new_manage_user_id; }
	public void setNew_manage_user_id(int new_manage_user_id) { this.new_manage_user_id = new_manage_user_id; }

	public int getPrevious_manage_user_id() { return previous_manage_user_id; }
	public void setPrevious_manage_user_id(int previous_manage_user_id) { this.previous_manage_user_id = previous_manage_user_id; }
}
