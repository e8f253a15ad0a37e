/*
 * Empty abstract base that SBeforeStageNPC extends to become an xio Protocol.
 */
package ares.logic.activity.fairydream;

import xio.Protocol;

abstract class __SBeforeStageNPC__ extends Protocol {
}
