package business.flatfile;

import business.db.PubmedDerbyDAO;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Vector;

import vo.PubmedElementsVO;

/**
 * Registers, modifies and deletes a PubMed record typed in by hand. Registration runs as
 * PubmedXML's, with the entry itself as the one element read, then stores its picture and
 * document.
 */
public class PubmedManualRegister extends PubmedXML {

	public PubmedManualRegister(String home, PubmedElementsVO criteria) {
		super(home, criteria);
	}

	/**
	 * False, with no journal id, when the PMID is registered already.
	 */
	public boolean register() throws SQLException {
		criteria.setJournal_id(0);
		return super.register() && criteria.getJournal_id() != 0 && new PubmedPicture(home, criteria).register()
				&& new PubmedDocumentFile(home, criteria).register();
	}

	public int getRegisteredJournal_id() {
		return criteria.getJournal_id();
	}

	/**
	 * Changes the row, the article file and the index entry together.
	 */
	public boolean modify() throws SQLException {
		if (!new PubmedDerbyDAO(criteria).modify() || !super.delete()) return false;
		try {
			subDataDirectory();
			storeFile(criteria.getJournal_id(), criteria);
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		}
		return createIndex(criteria);
	}

	/**
	 * Deletes the record with its picture, document, article file and index entry.
	 */
	public boolean delete() throws SQLException {
		return new PubmedPicture(home, criteria).delete() && new PubmedDocumentFile(home, criteria).delete()
				&& super.delete() && new PubmedDerbyDAO(criteria).delete();
	}

	/** There is no source file to copy. */
	protected void makeFile() {
	}

	/** The entry typed in is the one element read. */
	protected void getPubmedXML() {
		uploadList = new Vector();
		uploadList.addElement(criteria);
	}

	/** There is no source file to delete. */
	protected boolean deleteFile() {
		return true;
	}

}
