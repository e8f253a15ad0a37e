/*
 * Abstract Protocol parent of SShowPreCrossTeamVoteDlg; declares no members itself.
 */
package ares.logic.activity.precross;

import xio.Protocol;

abstract class __SShowPreCrossTeamVoteDlg__ extends Protocol {
}
