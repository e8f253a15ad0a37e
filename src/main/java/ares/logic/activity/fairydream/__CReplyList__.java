/*
 * Empty abstract base that puts this message type under xio Protocol.
 */
package ares.logic.activity.fairydream;

import xio.Protocol;

abstract class __CReplyList__ extends Protocol {
}
