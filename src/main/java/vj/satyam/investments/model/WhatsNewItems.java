/*
 * Holds one release-note entry as strings: a name, a release date, the change text and a version
 * ID, each with a getter and setter.
 */
package vj.satyam.investments.model;

import java.io.Serializable;

public class WhatsNewItems implements Serializable{
	private static final long serialVersionUID = 1L;
	
	/**
	 * VersionID is text, so ordering versions by string comparison can differ from their numeric
	 * order.
	 */
	private String ReleaseDate,Changes,Name,VersionID;
	

	public String getName() {
		return Name;
	}

	public void setName(String name) {
		Name = name;
	}

	public String getReleaseDate() {
		return ReleaseDate;
	}

	public void setReleaseDate(String releaseDate) {
		ReleaseDate = releaseDate;
	}

	public String getChanges() {
		return Changes;
	}

	public void setChanges(String changes) {
		Changes = changes;
	}

	public String getVersionID() {
		return VersionID;
	}

	public void setVersionID(String versionID) {
		VersionID = versionID;
	}



	
	

}
