/*
 * Parses the MEDLINE text at filePath into uploadList, one PubmedElementsVO per record, each given
 * the criteria's user id; put maps each tag's value onto the entry's fields.
 */
package business.flatfile;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Vector;

import vo.PubmedElementsVO;

/**
 * Registers the records of an uploaded MEDLINE file: lines "TAG - value", a value going on in
 * lines indented by six blanks, a blank line between records.
 */
public class PubmedMedline extends PubmedXML {

	public PubmedMedline(String home, PubmedElementsVO criteria) {
		super(home, criteria);
	}

	/**
	 * Reads the copied file into uploadList, one element per record.
	 */
	protected void getPubmedXML() throws IOException {
		uploadList = new Vector();
		BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(filePath), "UTF-8"));
		try {
			PubmedElementsVO pbmd = null;
			String tag = null;
			for (String line; (line = reader.readLine()) != null;) {
				// A blank line ends the record, so the next tagged line starts a new entry.
				if (line.trim().length() == 0) {
					pbmd = null;
					continue;
				}
				// A six-blank indent continues the value of the last tag seen.
				boolean more = line.startsWith("      ");
				// A tag line has '-' at index 4: "AU  - Smith J" gives tag "AU", and substring(6)
				// gives "Smith J".
				if (!more && line.length() > 4 && line.charAt(4) == '-') {
					tag = line.substring(0, 4).trim();
				} else if (!more || tag == null) {
					continue;
				}
				if (pbmd == null) {
					pbmd = new PubmedElementsVO();
					pbmd.setUser_id(criteria.getUser_id());
					uploadList.addElement(pbmd);
				}
				// Math.min keeps lines shorter than six characters from throwing.
				put(pbmd, tag, line.substring(Math.min(6, line.length())).trim(), more);
			}
		} finally {
			reader.close();
		}
	}

	private void put(PubmedElementsVO pbmd, String tag, String value, boolean more) {
		if (tag.equals("PMID")) {
			pbmd.setPmid(Integer.parseInt(value));
		} else if (tag.equals("TI")) {
			// A continuation is appended after a blank, so "TI  - Gene" then "      expression"
			// gives "Gene expression".
			pbmd.setTitle(more ? pbmd.getTitle() + " " + value : value);
		} else if (tag.equals("AB")) {
			pbmd.setArticle(more ? pbmd.getArticle() + " " + value : value);
		} else if (tag.equals("AU") && !more) {
			// Continuation lines of an author are dropped; authors are joined with ", ".
			pbmd.setAuthor(pbmd.getAuthor() == null ? value : pbmd.getAuthor() + ", " + value);
		} else if (tag.equals("TA")) {
			pbmd.setJournal(value);
		} else if (tag.equals("DP")) {
			pbmd.setDate(value);
			// The year comes from four leading digits, e.g. "2004 Mar 15" gives 2004.
			if (value.matches("[0-9]{4}.*")) pbmd.setYear(Integer.parseInt(value.substring(0, 4)));
		} else if (tag.equals("VI")) {
			pbmd.setVolume(value);
		} else if (tag.equals("IP")) {
			pbmd.setIssue(value);
		} else if (tag.equals("PG")) {
			// "123-9" gives first page "123" and last page "9"; a single page leaves the last page
			// unset.
			String[] pages = value.split("-");
			pbmd.setFirstPage(pages[0]);
			if (pages.length == 2) pbmd.setLastPage(pages[1]);
		}
	}

}
