/*
 * Value object for one library: an int key with its name, vector, host, storage location and
 * comment as plain bean properties. The DataSource constructor passes the data source up to the
 * ValueObject base.
 */
package vo;

import javax.sql.DataSource;

/**
 * A library.
 */
public class LibraryVO extends ValueObject {

	/**
	 * The key is an int and reads 0 until it is set.
	 */
	private int library_id;
	private String name;
	private String vector;
	private String host;
	private String location;
	private String comment;

	/**
	 * The public no-argument constructor keeps the class creatable by reflection.
	 */
	public LibraryVO() {
	}

	public LibraryVO(DataSource dataSource) {
		super(dataSource);
	}

	public int getLibrary_id() { return library_id; }
	public void setLibrary_id(int library_id) { this.library_id = library_id; }

	public String getName() { return name; }
	public void setName(String name) { this.name = name; }

	public String getVector() { return vector; }
	public void setVector(String vector) { this.vector = vector; }

	public String getHost() { return host; }
	public void setHost(String host) { this.host = host; }

	public String getLocation() { return location; }
	public void setLocation(String location) { this.location = location; }

	public String getComment() { return comment; }
	public void setComment(String comment) { this.comment = comment; }
}
