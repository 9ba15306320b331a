// Stand-in for the core application's allocation constants.
package cz.talberia.colmanapi.allocation.graph;

import cz.talberia.colmanapi.CSMethodExecutionContext;

import hu.appello.webdp.api.businessmethod.MethodExecutionContext;
import hu.appello.webdp.model.user.User;

public class GraphConstant {

    public static final MethodExecutionContext SYSTEM_CONTEXT = new CSMethodExecutionContext(User.SYSTEM_USER, true);
}
