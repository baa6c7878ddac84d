/*
 * Value object for one primer: an int key with its name, sequence, target, storage location and
 * comment as plain bean properties. The DataSource constructor hands the data source to the
 * ValueObject base.
 */
package vo;

import javax.sql.DataSource;

/**
 * A primer.
 */
public class PrimerVO extends ValueObject {

	/**
	 * The key is an int and reads 0 until it is set.
	 */
	private int primer_id;
	private String name;
	private String sequence;
	private String target;
	private String location;
	private String comment;

	/**
	 * The public no-argument constructor lets reflection create the class.
	 */
	public PrimerVO() {
	}

	public PrimerVO(DataSource dataSource) {
		super(dataSource);
	}

	public int getPrimer_id() { return primer_id; }
	public void setPrimer_id(int primer_id) { this.primer_id = primer_id; }

	public String getName() { return name; }
	public void setName(String name) { this.name = name; }

	public String getSequence() { return sequence; }
	public void setSequence(String sequence) { this.sequence = sequence; }

	public String getTarget() { return target; }
	public void setTarget(String target) { this.target = target; }

	public String getLocation() { return location; }
	public void setLocation(String location) { this.location = location; }

	public String getComment() { return comment; }
	public void setComment(String comment) { this.comment = comment; }
}
