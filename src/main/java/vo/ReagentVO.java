/*
 * Holds one reagent record at any of three levels: a reagent-list entry (reagent_id, name, type_id
 * and its type text), a stock of it (stock_id, amount, alert, accepted_date) or one use of that
 * stock (history_id, used_amount, used_date, comment). term_from and term_to carry only search
 * bounds. Through ValueObject it also carries the DataSource, user_id, an attached picture and
 * document, and a sort key; the DataSource constructor passes the connection up with super.
 */
package vo;

import javax.sql.DataSource;

/**
 * A reagent: a name of the reagent list with its type, a stock of it in the lab, or one use of
 * that stock. Dates are yyyy-MM-dd; term_from and term_to bound a search.
 */
public class ReagentVO extends ValueObject {

	private int reagent_id;
	private String name;
	private int type_id;
	private String type;
	private int stock_id;
	/**
	 * Kept as an int, like used_amount, so stock and use quantities are whole numbers only.
	 */
	private int amount;
	private int alert;
	/**
	 * All dates here are plain Strings, so nothing in this class enforces the yyyy-MM-dd form;
	 * whoever sets them must keep it.
	 */
	private String accepted_date;
	private int history_id;
	private int used_amount;
	private String used_date;
	private String comment;
	private String term_from;
	private String term_to;

	public ReagentVO() {
	}

	public ReagentVO(DataSource dataSource) {
		super(dataSource);
	}

	public int getReagent_id() { return reagent_id; }
	public void setReagent_id(int reagent_id) { this.reagent_id = reagent_id; }

	public String getName() { return name; }
	public void setName(String name) { this.name = name; }

	public int getType_id() { return type_id; }
	public void setType_id(int type_id) { this.type_id = type_id; }

	public String getType() { return type; }
	public void setType(String type) { this.type = type; }

	public int getStock_id() { return stock_id; }
	public void setStock_id(int stock_id) { this.stock_id = stock_id; }

	public int getAmount() { return amount; }
	public void setAmount(int amount) { this.amount = amount; }

	public int getAlert() { return alert; }
	public void setAlert(int alert) { this.alert = alert; }

	public String getAccepted_date() { return accepted_date; }
	public void setAccepted_date(String accepted_date) { this.accepted_date = accepted_date; }

	public int getHistory_id() { return history_id; }
	public void setHistory_id(int history_id) { this.history_id = history_id; }

	public int getUsed_amount() { return used_amount; }
	public void setUsed_amount(int used_amount) { this.used_amount = used_amount; }

	public String getUsed_date() { return used_date; }
	public void setUsed_date(String used_date) { this.used_date = used_date; }

	public String getComment() { return comment; }
	public void setComment(String comment) { this.comment = comment; }

	public String getTerm_from() { return term_from; }
	public void setTerm_from(String term_from) { this.term_from = term_from; }

	public String getTerm_to() { return term_to; }
	public void setTerm_to(String term_to) { this.term_to = term_to; }
}
