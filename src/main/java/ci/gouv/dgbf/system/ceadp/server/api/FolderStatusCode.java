/*
 * Holds string status codes as constants; the private constructor blocks instantiation.
 */
package ci.gouv.dgbf.system.ceadp.server.api;

public class FolderStatusCode {

	/**
	 * Cree
	 */
	public static final String CREATED = "CREE";
	
	/**
	 * Valide
	 */
	public static final String VALIDATED = "VALIDE";
	
	private FolderStatusCode() {}
}
