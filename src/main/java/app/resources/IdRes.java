/*
 * Gives each listed name an int identifier beginning 0x7f09. Values strictly increase in
 * declaration order, so each is unique in the class and differs from every value in the other
 * resource classes.
 */
package app.resources;

/**
 * The fields are static but not final, so a read is not a compile-time constant. They cannot serve
 * as switch case labels, and any assignment to one changes what every later read of that field
 * returns.
 */
public final class IdRes {
    public static int accountNameLabel=0x7f090030;
    /**
     * The four action_ ids are not consecutive (0x7f090034, 0x7f09003d, 0x7f090040, 0x7f090048),
     * so a range test between the first and last would also accept other values.
     */
    public static int action_app_server=0x7f090034;
    public static int action_close_app=0x7f09003d;
    public static int action_demo_server=0x7f090040;
    public static int action_remote_server_options=0x7f090048;
    public static int activeAppContainer=0x7f09004b;
    public static int activityMainContainer=0x7f09004c;
    public static int additionsList=0x7f09004f;
    public static int addressActionLogo=0x7f090050;
    public static int addressContainer=0x7f090051;
    public static int addressIcon=0x7f090052;
    public static int addressImageView=0x7f090053;
    public static int addressInfo=0x7f090054;
    public static int addressLabel=0x7f090055;
    public static int amountContainer=0x7f09005e;
    public static int amountLabel=0x7f09005f;
    public static int assignOrderButton=0x7f090076;
    /**
     * backButton, backDeliverOrderButton and backReceiveOrderButton take consecutive values
     * 0x7f090084 to 0x7f090086.
     */
    public static int backButton=0x7f090084;
    public static int backDeliverOrderButton=0x7f090085;
    public static int backReceiveOrderButton=0x7f090086;
    public static int body=0x7f090090;
    public static int cancelButton=0x7f0900b9;
    public static int changeStatusButton=0x7f0900c7;
    public static int changeStatusContainer=0x7f0900c8;
    public static int changeStatusInfo=0x7f0900c9;
    public static int changeStatusLabel=0x7f0900ca;
    public static int chatSupportButton=0x7f0900cb;
    public static int clearDriverButton=0x7f0900d8;
    public static int clientContainer=0x7f0900dc;
    public static int clientInfo=0x7f0900dd;
    public static int clientLabel=0x7f0900de;
    public static int closeButton=0x7f0900e2;
    public static int commentContainer=0x7f0900e8;
    public static int commentLabel=0x7f0900e9;
    public static int confirmButton=0x7f0900f7;
    /**
     * container1 to container8 run unbroken from 0x7f0900fc to 0x7f090102, with container7 at
     * 0x7f090101, one above container5. The digit in a name is therefore not an offset from
     * container1.
     */
    public static int container1=0x7f0900fc;
    public static int container2=0x7f0900fd;
    public static int container3=0x7f0900fe;
    public static int container4=0x7f0900ff;
    public static int container5=0x7f090100;
    public static int container7=0x7f090101;
    public static int container8=0x7f090102;
    public static int createAtLabel=0x7f090112;
    public static int createdAtInfo=0x7f090113;
    public static int createdAtSort=0x7f090114;
    public static int defaultServer=0x7f090122;
    public static int deliverOrderButton=0x7f090124;
    public static int deliveredInProgressInfoLabel=0x7f090125;
    public static int deliveryStatus=0x7f090126;
    public static int dialogContainer=0x7f09012f;
    public static int driverContainer=0x7f090145;
    public static int driverInfo=0x7f090146;
    public static int driverLabel=0x7f090147;
    public static int driversContainer=0x7f090148;
    public static int emailButton=0x7f090152;
    public static int employeeDeliveryNotFoundText=0x7f090154;
    public static int estimatedTimeDiffLabel=0x7f090161;
    public static int estimatedTimeInfo=0x7f090162;
    public static int estimatedTimeLabel=0x7f090163;
    public static int executionAtSort=0x7f090165;
    public static int filterOrdersButton=0x7f090173;
    public static int fullscreenContainer=0x7f090186;
    /**
     * icon1, icon3, icon6 and icon8 are consecutive, 0x7f0901a5 to 0x7f0901a8, so icon8 is icon1
     * plus three, not plus seven.
     */
    public static int icon1=0x7f0901a5;
    public static int icon3=0x7f0901a6;
    public static int icon6=0x7f0901a7;
    public static int icon8=0x7f0901a8;
    public static int infoDisplayView=0x7f0901b6;
    public static int installNewVersionButton=0x7f0901bd;
    public static int installTestVersionButton=0x7f0901be;
    public static int lackOfNewVersionLabel=0x7f0901fc;
    public static int lackOfTestVersionLabel=0x7f0901fd;
    public static int locationDisabledWarningLabel=0x7f090212;
    /**
     * locationTrackingContainer through logoutButton run unbroken from 0x7f090213 to 0x7f09021a.
     * Adjacent values can therefore belong to names with unrelated prefixes.
     */
    public static int locationTrackingContainer=0x7f090213;
    public static int locationTrackingLackPermissionContainer=0x7f090214;
    public static int locationTrackingRequiredView=0x7f090215;
    public static int locationTrackingSwitch=0x7f090216;
    public static int loginContainer=0x7f090217;
    public static int loginInput=0x7f090218;
    public static int loginInputLayout=0x7f090219;
    public static int logoutButton=0x7f09021a;
    public static int mainContainer=0x7f09021c;
    public static int mapImageContainer=0x7f09021d;
    public static int mapImageProgress=0x7f09021e;
    public static int mapImageView=0x7f09021f;
    public static int menu_circleImage=0x7f09023b;
    public static int minusButton=0x7f090240;
    public static int nameLabel=0x7f090264;
    public static int navigateCheckBox=0x7f090266;
    public static int navigationView=0x7f090267;
    public static int navigation_delivery=0x7f09026e;
    public static int navigation_settings=0x7f090270;
    /**
     * newStatus (0x7f090275), readyStatus (0x7f0902da) and receivedStatus (0x7f0902df) are
     * separate values from preparationStatusNew (0x7f0902c6), preparationStatusReady and
     * preparationStatusReceived. One set cannot stand in for the other.
     */
    public static int newStatus=0x7f090275;
    public static int newVersionContainer=0x7f090276;
    public static int newVersionLabel=0x7f090277;
    public static int noOrderView=0x7f09027a;
    /**
     * notPaidPaymentStatus (0x7f090280) and paidPaymentStatus (0x7f09029f) are 31 apart, so
     * neither can be derived from the other.
     */
    public static int notPaidPaymentStatus=0x7f090280;
    public static int orderList=0x7f09028e;
    public static int orderListContainer=0x7f09028f;
    public static int orderNotPaidLabel=0x7f090290;
    public static int orderNumberInfo=0x7f090291;
    public static int orderNumberLabel=0x7f090292;
    public static int orderPaymentStatusContainer=0x7f090293;
    public static int orderPaymentStatusToggle=0x7f090294;
    public static int orderSourceImage=0x7f090295;
    public static int orderViewBasicInfo=0x7f090296;
    public static int ordersContainer=0x7f090297;
    public static int ordersInfo=0x7f090298;
    public static int packOrderButton=0x7f09029c;
    public static int paddingView=0x7f09029e;
    public static int paidPaymentStatus=0x7f09029f;
    public static int passwordInput=0x7f0902a5;
    public static int passwordInputLayout=0x7f0902a6;
    public static int paymentInfo=0x7f0902aa;
    public static int paymentLabel=0x7f0902ab;
    public static int paymentMethodContainer=0x7f0902ac;
    public static int paymentStatusLabel=0x7f0902ad;
    public static int phoneContainer=0x7f0902b0;
    public static int phoneInfo=0x7f0902b1;
    public static int phoneLabel=0x7f0902b2;
    public static int pickInfoLabel=0x7f0902b4;
    public static int pickPreparationTimeLabel=0x7f0902b5;
    public static int pickTimeButton=0x7f0902b6;
    public static int picketUpDateContainer=0x7f0902b7;
    public static int pickupDateLabel=0x7f0902b8;
    public static int placeContainer=0x7f0902ba;
    public static int placeNameLabel=0x7f0902bb;
    public static int plusButton=0x7f0902bc;
    /**
     * preparationStatus (0x7f0902c3) precedes six state ids on 0x7f0902c4 to 0x7f0902c9, ordered
     * delivered, inprogress, new, packed, ready, received. preparationStatusToggle follows at
     * 0x7f0902ca.
     */
    public static int preparationStatus=0x7f0902c3;
    public static int preparationStatusDelivered=0x7f0902c4;
    public static int preparationStatusInProgress=0x7f0902c5;
    public static int preparationStatusNew=0x7f0902c6;
    public static int preparationStatusPacked=0x7f0902c7;
    public static int preparationStatusReady=0x7f0902c8;
    public static int preparationStatusReceived=0x7f0902c9;
    public static int preparationStatusToggle=0x7f0902ca;
    public static int priceLabel=0x7f0902cd;
    public static int progressBar=0x7f0902ce;
    public static int progressView=0x7f0902cf;
    public static int readyStatus=0x7f0902da;
    public static int realizationInfo=0x7f0902db;
    public static int realizationLabel=0x7f0902dc;
    public static int reasonInput=0x7f0902dd;
    public static int receiveOrderButton=0x7f0902de;
    public static int receivedStatus=0x7f0902df;
    public static int refreshSyncButton=0x7f0902e1;
    public static int resetButton=0x7f0902e5;
    public static int root=0x7f0902ef;
    public static int saveButton=0x7f0902f9;
    public static int saveOrderFilterButton=0x7f0902fa;
    public static int scrollView=0x7f090303;
    public static int searchValueInput=0x7f090305;
    public static int serverNameContainer=0x7f09031b;
    public static int serverNameInput=0x7f09031c;
    public static int serverTypeRadioGroup=0x7f09031d;
    public static int serverTypeSpinner=0x7f09031e;
    public static int setDriverButton=0x7f09031f;
    public static int settingButton=0x7f090320;
    public static int shopInfo=0x7f090325;
    public static int shopLabel=0x7f090326;
    public static int showBatteryManagerButton=0x7f090328;
    public static int sortToggle=0x7f090334;
    public static int soundNotificationButton=0x7f090335;
    public static int sourceContainer=0x7f090336;
    public static int sourceInfo=0x7f090337;
    public static int sourceLabel=0x7f090338;
    public static int startNavigationButton=0x7f09034b;
    public static int statusLabel=0x7f090350;
    public static int statusMarkView=0x7f090351;
    public static int subItemsList=0x7f090354;
    public static int submitButton=0x7f090356;
    public static int supportCallButton=0x7f090358;
    public static int swipeRefreshLayout=0x7f09035a;
    public static int teamViewerButton=0x7f090369;
    public static int testVersionContainer=0x7f09036b;
    public static int testVersionLabel=0x7f09036c;
    /**
     * Order follows the names as text, not as numbers: timeButton120 (0x7f090385) is below
     * timeButton20 (0x7f090388), and timeButton90 is highest at 0x7f09038c. Sorting these ids does
     * not sort the numbers in their names.
     */
    public static int timeButton10=0x7f090384;
    public static int timeButton120=0x7f090385;
    public static int timeButton150=0x7f090386;
    public static int timeButton180=0x7f090387;
    public static int timeButton20=0x7f090388;
    public static int timeButton30=0x7f090389;
    public static int timeButton45=0x7f09038a;
    public static int timeButton60=0x7f09038b;
    public static int timeButton90=0x7f09038c;
    public static int timeLabel=0x7f09038e;
    public static int titleHeader=0x7f090393;
    public static int titleLabel=0x7f090394;
    public static int toolbar=0x7f090397;
    public static int top=0x7f09039c;
    public static int trackingStatusContainer=0x7f0903a1;
    public static int turnOnButton=0x7f0903aa;
    public static int tutorialButton=0x7f0903ab;
    public static int updateContainer=0x7f0903b0;
    public static int updateWarningIcon=0x7f0903b1;
    public static int userLabel=0x7f0903b3;
    public static int valueInput=0x7f0903b5;
    public static int venueItemList=0x7f0903b6;
    public static int versionContainer=0x7f0903b7;
    /**
     * versionLabel, 0x7f0903b8, is the highest value and accountNameLabel, 0x7f090030, the lowest,
     * so every id here lies in that range.
     */
    public static int versionLabel=0x7f0903b8;
}
