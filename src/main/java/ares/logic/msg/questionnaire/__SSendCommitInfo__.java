package ares.logic.msg.questionnaire;

import xio.Protocol;

/**
 * Empty abstract base placing SSendCommitInfo under xio Protocol.
 */
abstract class __SSendCommitInfo__ extends Protocol {

}
