/*
 * Empty abstract base that extends xio.Protocol and adds no members.
 */
package ares.logic.activity;

import xio.Protocol;

abstract class __CGameShare__ extends Protocol {
}
