/*
 * Value object for one stored cell: an int key with its name, species, tissue, storage location
 * and comment as plain bean properties. The DataSource constructor hands the data source to the
 * ValueObject base.
 */
package vo;

import javax.sql.DataSource;

/**
 * A stored cell.
 */
public class CellStorageVO extends ValueObject {

	/**
	 * The key is an int and reads 0 until it is set.
	 */
	private int cell_id;
	private String name;
	private String species;
	private String tissue;
	private String location;
	private String comment;

	/**
	 * The public no-argument constructor lets reflection and bean tools create the class.
	 */
	public CellStorageVO() {
	}

	public CellStorageVO(DataSource dataSource) {
		super(dataSource);
	}

	public int getCell_id() { return cell_id; }
	public void setCell_id(int cell_id) { this.cell_id = cell_id; }

	public String getName() { return name; }
	public void setName(String name) { this.name = name; }

	public String getSpecies() { return species; }
	public void setSpecies(String species) { this.species = species; }

	public String getTissue() { return tissue; }
	public void setTissue(String tissue) { this.tissue = tissue; }

	public String getLocation() { return location; }
	public void setLocation(String location) { this.location = location; }

	public String getComment() { return comment; }
	public void setComment(String comment) { this.comment = comment; }
}
