/*
 * Empty abstract base that extends xio Protocol and declares no members.
 */
package ares.logic.xiake;

import xio.Protocol;

abstract class __SUpdateTeamXiakeScore__ extends Protocol {
}
