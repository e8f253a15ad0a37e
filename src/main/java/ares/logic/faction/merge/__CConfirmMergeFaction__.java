/*
 * Abstract protocol base that a confirm-merge message class builds on.
 */
package ares.logic.faction.merge;

import xio.Protocol;

abstract class __CConfirmMergeFaction__ extends Protocol {
}
