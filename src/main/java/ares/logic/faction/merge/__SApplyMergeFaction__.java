/*
 * Abstract protocol base that an apply-merge server message builds on.
 */
package ares.logic.faction.merge;

import xio.Protocol;

abstract class __SApplyMergeFaction__ extends Protocol {
}
