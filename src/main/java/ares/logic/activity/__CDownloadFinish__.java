/*
 * Empty abstract base linking a protocol class to xio.Protocol.
 */
package ares.logic.activity;

import xio.Protocol;

abstract class __CDownloadFinish__ extends Protocol {
}
