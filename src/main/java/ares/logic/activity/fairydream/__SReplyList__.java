/*
 * Empty abstract base that SReplyList extends to become an xio Protocol.
 */
package ares.logic.activity.fairydream;

import xio.Protocol;

abstract class __SReplyList__ extends Protocol {
}
