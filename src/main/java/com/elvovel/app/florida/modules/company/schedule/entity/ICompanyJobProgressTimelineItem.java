package com.elvovel.app.florida.modules.company.schedule.entity;

/**
 * Empty marker interface shared by job-progress timeline item types, such as the header node.
 */
public abstract interface ICompanyJobProgressTimelineItem {
}
