/*
 * Value object for one antibody: an int key with its name, antigen, host, storage location and
 * comment as plain bean properties. The DataSource constructor passes the data source up to the
 * ValueObject base.
 */
package vo;

import javax.sql.DataSource;

/**
 * An antibody.
 */
public class AntibodyVO extends ValueObject {

	/**
	 * The key is an int, so it reads 0 until it is set.
	 */
	private int antibody_id;
	private String name;
	private String antigen;
	private String host;
	private String location;
	private String comment;

	/**
	 * The public no-argument constructor keeps the class creatable by reflection, which
	 * newInstance requires.
	 */
	public AntibodyVO() {
	}

	public AntibodyVO(DataSource dataSource) {
		super(dataSource);
	}

	public int getAntibody_id() { return antibody_id; }
	public void setAntibody_id(int antibody_id) { this.antibody_id = antibody_id; }

	public String getName() { return name; }
	public void setName(String name) { this.name = name; }

	public String getAntigen() { return antigen; }
	public void setAntigen(String antigen) { this.antigen = antigen; }

	public String getHost() { return host; }
	public void setHost(String host) { this.host = host; }

	public String getLocation() { return location; }
	public void setLocation(String location) { this.location = location; }

	public String getComment() { return comment; }
	public void setComment(String comment) { this.comment = comment; }
}
