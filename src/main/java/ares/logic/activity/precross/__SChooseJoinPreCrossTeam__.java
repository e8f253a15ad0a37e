/*
 * Empty abstract class extending Protocol; adds nothing to its parent.
 */
package ares.logic.activity.precross;

import xio.Protocol;

abstract class __SChooseJoinPreCrossTeam__ extends Protocol {
}
