/* Stand-in for the maker's extension library (not available here), written from its callers in this module. */
package ci.gouv.dgbf.extension.server.service.api;

public abstract class AbstractIdentifiableFilter {

}
