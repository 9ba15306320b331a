// Stand-in for the core application's entity information of a state transition.
package hu.appello.webdp.model.statemachine;

public class EntityInfo {
}
