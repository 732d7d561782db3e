/*
 * Adds no members; all its filtering state comes from AbstractIdentifiableFilter.
 */
package ci.gouv.dgbf.system.ceadp.server.api;

import ci.gouv.dgbf.extension.server.service.api.AbstractIdentifiableFilter;

public class FolderTypeFilter extends AbstractIdentifiableFilter {

}
