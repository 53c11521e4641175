CREATE TABLE epaper (id INTEGER PRIMARY KEY, title TEXT, url TEXT, logo INTEGER, languageid INTEGER);
INSERT INTO epaper (title, url, logo, languageid) VALUES
('The Times of India', 'https://epaper.timesgroup.com', 1, 1),
('The Hindu', 'https://epaper.thehindu.com', 2, 1),
('Hindustan Times', 'https://epaper.hindustantimes.com', 3, 1),
('The Indian Express', 'https://epaper.indianexpress.com', 4, 1),
('Dainik Jagran', 'https://epaper.jagran.com', 5, 2),
('Dainik Bhaskar', 'https://epaper.bhaskar.com', 6, 2),
('Amar Ujala', 'https://epaper.amarujala.com', 7, 2);
